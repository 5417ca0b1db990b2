package com.belberix.client.ui.home;

/**
 * Card page 7 of the home's rows (see HomeCardFragment).
 */
public class HomeCard7Fragment extends HomeCardFragment {

    @Override
    protected int page() {
        return 7;
    }
}
