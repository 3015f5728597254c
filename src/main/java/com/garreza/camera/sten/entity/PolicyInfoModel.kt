/*
 * Holds a response with a status code, a message and a nested policy object, all defaulted to
 * non-null values.
 */
package com.garreza.camera.sten.entity

class PolicyInfoModel {
    var code: Int = 0
    var msg: String = ""
    var obj: PolicyInfoObjModel = PolicyInfoObjModel()
    override fun toString(): String {
        return "PolicyInfoModel(code=$code, msg='$msg', obj=$obj)"
    }
}
