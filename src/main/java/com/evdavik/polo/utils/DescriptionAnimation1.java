package com.evdavik.polo.utils;

import android.view.View;

import com.daimajia.slider.library.Animations.BaseAnimationInterface;
import com.evdavik.polo.R;

/**
 * Banner description animation: a page's description bar fades out when the page starts to leave
 * and fades in once the next page has settled. Only the alpha changes, so a bar hidden with
 * setVisibility stays hidden.
 */
public class DescriptionAnimation1 implements BaseAnimationInterface {

    @Override
    public void onPrepareCurrentItemLeaveScreen(View current) {
        current.findViewById(R.id.description_layout).animate().alpha(0f).setDuration(200);
    }

    @Override
    public void onPrepareNextItemShowInScreen(View next) {
        next.findViewById(R.id.description_layout).setAlpha(0f);
    }

    @Override
    public void onCurrentItemDisappear(View view) {
    }

    @Override
    public void onNextItemAppear(View view) {
        view.findViewById(R.id.description_layout).animate().alpha(1f).setDuration(400);
    }
}
