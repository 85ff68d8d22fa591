/*
 * Fragment that only inflates R.layout.fragment_one without attaching it to the container, and
 * keeps the view and its context in lateinit fields. Both fields are set in onCreateView, so
 * reading either one before that throws.
 */
package com.app.mirrorlink.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R

class FragmentOne : Fragment() {
    lateinit var view1: View
    lateinit var mContext: Context

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        view1 = inflater.inflate(R.layout.fragment_one, container, false)
        mContext = requireContext()
        return view1
    }
}
