package com.belberix.client.ui.home;

/**
 * Card page 2 of the home's rows (see HomeCardFragment).
 */
public class HomeCard2Fragment extends HomeCardFragment {

    @Override
    protected int page() {
        return 2;
    }
}
