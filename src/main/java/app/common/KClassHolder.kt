/*
 * Holds a one-element array whose only entry is KClassHolder's own class.
 */
package app.common

import kotlin.reflect.KClass

public object KClassHolder {
    public val kClasses: Array<KClass<*>> = arrayOf<KClass<*>>(KClassHolder::class)
}
