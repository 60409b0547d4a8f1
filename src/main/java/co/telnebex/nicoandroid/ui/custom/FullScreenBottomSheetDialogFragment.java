package co.telnebex.nicoandroid.ui.custom;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the bottom sheets that open to the full screen: once expanded they show their app bar
 * at the height the subclass gives, and hide it again when collapsed.
 */
public abstract class FullScreenBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Height in pixels of the app bar shown while the sheet is expanded.
     */
    @Nullable
    public abstract Integer getActionBarSize();

    /**
     * Shows the view at the given height in pixels; a null height keeps its own.
     */
    public void showView(View view, @Nullable Integer height) {
        if (height != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = height;
            view.setLayoutParams(params);
        }
        view.setVisibility(View.VISIBLE);
    }

    public void hideAppBar(View view) {
        view.setVisibility(View.GONE);
    }
}
