/*
 * Supplies the fragment_blank layout id to BaseFragment and sets up no widgets.
 */
package com.garreza.camera.sten.fragment

import com.garreza.camera.sten.R
import com.garreza.camera.sten.base.BaseFragment

class BlankFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_blank

    }

    override fun initKotlinWidget() {
    }

}
