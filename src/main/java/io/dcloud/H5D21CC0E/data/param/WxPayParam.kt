/*
 * Holds a user id and product id, both required, unlike OrderParam.
 */
package io.dcloud.H5D21CC0E.data.param

class WxPayParam(
    val uid: Int,
    val productId: Int
)
