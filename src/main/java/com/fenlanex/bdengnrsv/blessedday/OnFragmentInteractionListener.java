package com.fenlanex.bdengnrsv.blessedday;

/**
 * Interface for fragment communication
 */
public interface OnFragmentInteractionListener {

    /**
     * Send simple message from fragment to activity (using integer code with String data)
     * @param fromFragment int code for which fragment sent the message
     * @param data String containing data
     */
    void onFragmentMessage(int fromFragment, String data);
}
