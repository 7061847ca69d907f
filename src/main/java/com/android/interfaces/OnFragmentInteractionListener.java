package com.android.interfaces;

import android.support.v4.app.Fragment;

import com.android.model.Registration;

/**
 * A registration step hands the member on to its host when it is done.
 */
public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Fragment fragment, Registration reg);
}
