/*
 * First registration step: it inflates its layout, sends Next clicks to onClick, and hands a new
 * Registration to the host through the listener. onAttach requires the host to implement
 * OnFragmentInteractionListener and throws otherwise. onDetach drops the reference, so clicks are
 * only passed on while the fragment is attached.
 */
package com.fenlezo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.interfaces.OnFragmentInteractionListener;
import com.android.model.Registration;
import com.fenlezo.asclepiuswellness.R;

/**
 * First sign-up step: starts the new member's Registration and hands it on to the host.
 */
public class Registration_Step1 extends Fragment implements View.OnClickListener {
    private OnFragmentInteractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_registration__step1, container, false);
        Button btnNext = (Button) v.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing at attach makes a wrong host show up at once, instead of as a later null
        // listener on the first click.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener keeps a detached fragment from holding on to its old activity.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnNext) {
            // A new, empty Registration is sent on every click; this step reads nothing from its
            // layout.
            mListener.onFragmentInteraction(this, new Registration());
        }
    }
}
