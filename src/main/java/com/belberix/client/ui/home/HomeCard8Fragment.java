package com.belberix.client.ui.home;

/**
 * Card page 8 of the home's rows (see HomeCardFragment).
 */
public class HomeCard8Fragment extends HomeCardFragment {

    @Override
    protected int page() {
        return 8;
    }
}
