package com.belberix.client.ui.home;

/**
 * Card page 6 of the home's rows (see HomeCardFragment).
 */
public class HomeCard6Fragment extends HomeCardFragment {

    @Override
    protected int page() {
        return 6;
    }
}
