/*
 * Binds the fragment_home layout, mixing plain views such as the text views, the AppBarLayout and
 * two LinearLayouts with five nested binding objects for included sub-layouts. inflate creates the
 * view tree and hands it to bind, and bind can also be called directly on an existing tree. bind
 * resolves views in a fixed order and wraps each included container in its own binding as soon as
 * it is found. The finished object holds every reference in final fields, and its root is exposed
 * through getRoot.
 */
package com.teldevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.teldevik.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dijual;

    @NonNull
    public final TextView disewa;

    /**
     * A nested binding rather than a view. Its own child views are reached through this object's
     * fields, and its container view is not kept here.
     */
    @NonNull
    public final LayoutEmptyLastSeenBinding layoutEmptyLastSeen;

    @NonNull
    public final AppBarLayout layoutHeader;

    @NonNull
    public final LayoutCalculatorBinding layoutKpr;

    @NonNull
    public final LayoutLastSeenBinding layoutLastSeen;

    @NonNull
    public final LayoutLoginSectionBinding layoutLoginOrSignUp;

    @NonNull
    public final LinearLayout layoutType;

    @NonNull
    public final LinearLayout search;

    @NonNull
    public final TextView textTitle;

    /**
     * Typed as a binding because the toolbar id marks an included layout; bind wraps the found
     * container with ToolbarMainBinding.bind.
     */
    @NonNull
    public final ToolbarMainBinding toolbar;

    /**
     * Only bind calls this, after every plain view and nested binding has been resolved, so no
     * field is ever null.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dijual, @NonNull TextView disewa,
            @NonNull LayoutEmptyLastSeenBinding layoutEmptyLastSeen,
            @NonNull AppBarLayout layoutHeader, @NonNull LayoutCalculatorBinding layoutKpr,
            @NonNull LayoutLastSeenBinding layoutLastSeen,
            @NonNull LayoutLoginSectionBinding layoutLoginOrSignUp,
            @NonNull LinearLayout layoutType, @NonNull LinearLayout search,
            @NonNull TextView textTitle, @NonNull ToolbarMainBinding toolbar) {
        this.rootView = rootView;
        this.dijual = dijual;
        this.disewa = disewa;
        this.layoutEmptyLastSeen = layoutEmptyLastSeen;
        this.layoutHeader = layoutHeader;
        this.layoutKpr = layoutKpr;
        this.layoutLastSeen = layoutLastSeen;
        this.layoutLoginOrSignUp = layoutLoginOrSignUp;
        this.layoutType = layoutType;
        this.search = search;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach set to false, the only combination where a null
        // parent is allowed.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent reaches parent.addView and throws a
     * NullPointerException. The inflater is always told not to attach, so the root is added at
     * most once, here.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order. The labelled block lets any null result jump straight to the
        // error path, with id still set to the lookup that failed.
        missingId: {
            id = R.id.dijual;
            TextView dijual = rootView.findViewById(id);
            if (dijual == null) {
                break missingId;
            }

            id = R.id.disewa;
            TextView disewa = rootView.findViewById(id);
            if (disewa == null) {
                break missingId;
            }

            id = R.id.layoutEmptyLastSeen;
            View layoutEmptyLastSeen = rootView.findViewById(id);
            if (layoutEmptyLastSeen == null) {
                break missingId;
            }
            // A nested bind runs right after its container is found. If the included layout lacks
            // one of its own views, that binding's exception is thrown here, before the remaining
            // ids of this layout are checked.
            LayoutEmptyLastSeenBinding binding_layoutEmptyLastSeen = LayoutEmptyLastSeenBinding.bind(layoutEmptyLastSeen);

            id = R.id.layoutHeader;
            AppBarLayout layoutHeader = rootView.findViewById(id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.layoutKpr;
            View layoutKpr = rootView.findViewById(id);
            if (layoutKpr == null) {
                break missingId;
            }
            LayoutCalculatorBinding binding_layoutKpr = LayoutCalculatorBinding.bind(layoutKpr);

            id = R.id.layoutLastSeen;
            View layoutLastSeen = rootView.findViewById(id);
            if (layoutLastSeen == null) {
                break missingId;
            }
            LayoutLastSeenBinding binding_layoutLastSeen = LayoutLastSeenBinding.bind(layoutLastSeen);

            id = R.id.layoutLoginOrSignUp;
            View layoutLoginOrSignUp = rootView.findViewById(id);
            if (layoutLoginOrSignUp == null) {
                break missingId;
            }
            LayoutLoginSectionBinding binding_layoutLoginOrSignUp = LayoutLoginSectionBinding.bind(layoutLoginOrSignUp);

            id = R.id.layoutType;
            LinearLayout layoutType = rootView.findViewById(id);
            if (layoutType == null) {
                break missingId;
            }

            id = R.id.search;
            LinearLayout search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

            // Plain views go in as found and included layouts as their bindings. The root cast
            // requires the layout's top element to be a ConstraintLayout.
            return new FragmentHomeBinding((ConstraintLayout) rootView, dijual, disewa,
                    binding_layoutEmptyLastSeen, layoutHeader, binding_layoutKpr,
                    binding_layoutLastSeen, binding_layoutLoginOrSignUp, layoutType, search,
                    textTitle, binding_toolbar);
        }
        // Runs only after a break. The exception text ends with the resource name of the id that
        // was missing, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
