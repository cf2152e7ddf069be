// Stand-in for Epoxy's Carousel.Padding.resource(left, top, right, bottom, itemSpacing) under its
// minified name com.airbnb.epoxy.i: a carousel padding given as five dimension resources, handed
// on to the served Carousel.Padding.
package com.airbnb.epoxy

fun i(
    leftRes: Int,
    topRes: Int,
    rightRes: Int,
    bottomRes: Int,
    itemSpacingRes: Int,
): Carousel.Padding = Carousel.Padding.resource(leftRes, topRes, rightRes, bottomRes, itemSpacingRes)
