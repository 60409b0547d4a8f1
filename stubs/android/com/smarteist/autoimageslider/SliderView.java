// Stand-in for com.smarteist.autoimageslider.SliderView (Android Image Slider library, served by
// no registry here). It shows its adapter's pages in a ViewPager that fills it, moves to a page on
// request or on a swipe, and tells its listener which page became current.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {

    private ViewPager viewPager;
    private SliderViewAdapter<?> sliderAdapter;
    private OnSliderPageListener currentPageListener;

    /**
     * Called with the zero-based position of the page that became current.
     */
    public interface OnSliderPageListener {
        void onSliderPageChanged(int position);
    }

    public SliderView(Context context) {
        super(context);
        init(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (currentPageListener != null) {
                    currentPageListener.onSliderPageChanged(position);
                }
            }
        });
    }

    public SliderViewAdapter<?> getSliderAdapter() {
        return sliderAdapter;
    }

    /**
     * Shows the adapter's pages from the first one.
     */
    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        this.sliderAdapter = sliderAdapter;
        viewPager.setAdapter(sliderAdapter);
    }

    public void setCurrentPageListener(OnSliderPageListener currentPageListener) {
        this.currentPageListener = currentPageListener;
    }

    /**
     * Scrolls to the page; positions past either end stop at the first or last page.
     */
    public void setCurrentPagePosition(int position) {
        viewPager.setCurrentItem(position, true);
    }
}
