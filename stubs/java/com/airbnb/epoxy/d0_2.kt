// Stand-in for com.airbnb.epoxy.StringAttributeData under its minified name d0_2: extends the
// served class; a is the string value the generated models read directly.
package com.airbnb.epoxy

class d0_2 @JvmOverloads constructor(@JvmField var a: CharSequence? = null) : StringAttributeData(a) {
    override fun setValue(string: CharSequence?) {
        super.setValue(string)
        a = string
    }

    override fun equals(other: Any?): Boolean = other is d0_2 && other.a == a

    override fun hashCode(): Int = a?.hashCode() ?: 0

    override fun toString(): String = "StringAttributeData{string=$a}"
}
