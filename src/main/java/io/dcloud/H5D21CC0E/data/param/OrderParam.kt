/*
 * Holds a user id and a product id that defaults to 7.
 */
package io.dcloud.H5D21CC0E.data.param

class OrderParam(
    val uid: Int,
    val productId: Int = 7
)
