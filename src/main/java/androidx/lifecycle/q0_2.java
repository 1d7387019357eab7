/*
 * On each call, invoke() inflates a fresh view hierarchy and wraps it in a binding object. Which
 * screen it builds depends on the kind stored in a. Kind 9 casts b to InviteActivity and binds its
 * invite layout. Kind 25 casts b to InviteCodeFragment, checks for every required child view and
 * binds the fragment layout. Any other kind throws IllegalArgumentException.
 */
package androidx.lifecycle;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.InviteActivity;
import com.cyraren.archaism.widget.BottomCropImageView;

import binding.InviteBinding;
import app.databinding.InviteCodeBinding;
import app.lesson.InviteCodeFragment;

import java.util.List;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;

/**
 * Shared function object: {@link #a} selects what {@link #invoke()} does, {@link #b} is the captured receiver.
 */
public final class q0_2 implements Function0 {

    /**
     * Case selector fixed at construction; only 9 and 25 return a binding.
     */
    public final int a;
    /**
     * Must be an instance of the type the chosen kind casts to, otherwise invoke() throws
     * ClassCastException.
     */
    public final Object b;

    public q0_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        int idx = this.a;
        // In case 25 this ends up holding the ID of the first required child that was not found,
        // which names the view in the exception message.
        int view = com.cyraren.archaism.R.id.vip_title;
        int resid = com.cyraren.archaism.R.id.name;
        int resid2 = com.cyraren.archaism.R.id.container;
        int resid3 = com.cyraren.archaism.R.id.back;
        // Used as the reported ID when title is the only child missing in case 25.
        int resid4 = com.cyraren.archaism.R.id.title;
        Object obj = this.b;
        List list;
        switch (idx) {
            case 9:
                InviteActivity inviteActivity = (InviteActivity) obj;
                int i8 = InviteActivity.defaultValue;
                // Inflated with no parent and attachToRoot false, so the caller decides where the
                // root gets attached; a null root raises NullPointerException.
                View viewInflate8 = inviteActivity.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.activity_invite, null, false);
                if (viewInflate8 != null) {
                    return new InviteBinding((FrameLayout) viewInflate8);
                }
                throw new NullPointerException("rootView");
            case 25:
                InviteCodeFragment inviteCodeFragment = (InviteCodeFragment) obj;
                View viewInflate16 = inviteCodeFragment.getLayoutInflater().inflate(com.cyraren.archaism.R.layout.fragment_invite, null, false);
                // Children are checked in a fixed order: bg, get_vip, info, invite_edit,
                // invite_layout, skip, title. The first one missing decides the error. bg, info,
                // invite_layout and title are only checked for presence and are not passed to the
                // binding.
                if (((BottomCropImageView) ViewBindings.findChildViewById(viewInflate16, com.cyraren.archaism.R.id.bg)) != null) {
                    TextView textView13 = (TextView) ViewBindings.findChildViewById(viewInflate16, com.cyraren.archaism.R.id.get_vip);
                    if (textView13 != null) {
                        if (((TextView) ViewBindings.findChildViewById(viewInflate16, com.cyraren.archaism.R.id.info)) != null) {
                            EditText editText = (EditText) ViewBindings.findChildViewById(viewInflate16, com.cyraren.archaism.R.id.invite_edit);
                            if (editText != null) {
                                if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate16, com.cyraren.archaism.R.id.invite_layout)) != null) {
                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(viewInflate16, com.cyraren.archaism.R.id.skip);
                                    if (textView14 != null) {
                                        if (((TextView) ViewBindings.findChildViewById(viewInflate16, com.cyraren.archaism.R.id.title)) != null) {
                                            return new InviteCodeBinding((ConstraintLayout) viewInflate16, textView13, editText, textView14);
                                        }
                                        // For example, if every other child exists but title is
                                        // absent, view becomes the title ID and the message
                                        // reports that resource.
                                        view = resid4;
                                    } else {
                                        view = com.cyraren.archaism.R.id.skip;
                                    }
                                } else {
                                    view = com.cyraren.archaism.R.id.invite_layout;
                                }
                            } else {
                                view = com.cyraren.archaism.R.id.invite_edit;
                            }
                        } else {
                            view = com.cyraren.archaism.R.id.info;
                        }
                    } else {
                        view = com.cyraren.archaism.R.id.get_vip;
                    }
                } else {
                    view = com.cyraren.archaism.R.id.bg;
                }
                // getResourceName returns the full package:type/entry name, so the message
                // identifies the missing view without a numeric ID.
                String resourceName8 = viewInflate16.getResources().getResourceName(view);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName8));
            // Kinds other than 9 and 25 have no branch here and fail with the kind value in the
            // message.
            default:
                // The other kinds' callers are not in the build (see q0_2.unbuilt-cases.txt).
                throw new IllegalArgumentException("q0_2 kind " + idx);
        }
    }
}

