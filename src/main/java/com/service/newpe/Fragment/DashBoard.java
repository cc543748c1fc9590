/*
 * Inflates fragment_dash_board without attaching it, since the fragment manager adds the returned
 * view itself, and makes a tap on lpg_gas_booking replace whatever fills the activity's
 * contentPanel with a new LPGGasBook.
 */
package com.service.newpe.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.service.newpe.R;

/**
 * The home screen: one button that opens the LPG gas booking screen in contentPanel. Back returns
 * here.
 */
public class DashBoard extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dash_board, container, false);
        view.findViewById(R.id.lpg_gas_booking).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addToBackStack(null) records this replace, so Back pops it and restores
                // DashBoard; without it Back would leave the activity instead.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.contentPanel, new LPGGasBook())
                        .addToBackStack(null)
                        .commit();
            }
        });
        return view;
    }
}
