/*
 * Binds the activity_corp layout: it inflates the layout or takes an already inflated root, finds
 * each named child view by ID once, and holds them in final public fields so callers reach views
 * without repeated lookups. Both inflate overloads end in bind, which walks the IDs in a fixed
 * order and either builds the binding with every view present or throws a NullPointerException
 * naming the first ID it could not find. The root must be a ConstraintLayout; it is stored both as
 * the value of getRoot and as the main field. Instances cannot change after construction and can
 * only be made through bind.
 */
package com.ai.art.aiart.aiartmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.art.aiart.aiartmaker.R;
import com.ai.art.aiart.aiartmaker.utils.PerspectiveView;
import com.canhub.cropper.CropImageView;

/**
 * ViewBinding for activity_corp.xml.
 */
public final class ActivityCorpBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind sets it from the view it was given,
     * cast to ConstraintLayout, so it is the same object as the main field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field shares its name with its type, which is legal because fields and types live in
     * separate namespaces; inside bind, though, a qualified access like CropImageView.x would
     * resolve to the local variable of that name, not the class.
     */
    @NonNull
    public final CropImageView CropImageView;

    @NonNull
    public final ConstraintLayout clHeader;

    /**
     * IDs with underscores map to field names with each underscore dropped and the next letter
     * capitalised, so crop3_4 becomes crop34, crop3_4Icon becomes crop34Icon and iv_back becomes
     * ivBack; use this rule to find the XML ID behind a field.
     */
    @NonNull
    public final LinearLayout crop34;

    @NonNull
    public final ImageView crop34Icon;

    @NonNull
    public final TextView crop34Text;

    @NonNull
    public final LinearLayout crop43;

    @NonNull
    public final ImageView crop43Icon;

    @NonNull
    public final TextView crop43Text;

    @NonNull
    public final LinearLayout cropButton;

    @NonNull
    public final LinearLayout cropFree;

    @NonNull
    public final ImageView cropFreeIcon;

    @NonNull
    public final TextView cropFreeText;

    @NonNull
    public final ImageView cropIcon;

    @NonNull
    public final LinearLayout cropLayout;

    @NonNull
    public final LinearLayout cropOriginal;

    @NonNull
    public final ImageView cropOriginalIcon;

    @NonNull
    public final TextView cropOriginalText;

    @NonNull
    public final LinearLayout cropSquare;

    @NonNull
    public final ImageView cropSquareIcon;

    @NonNull
    public final TextView cropSquareText;

    @NonNull
    public final TextView cropText;

    @NonNull
    public final ImageView crossIcon;

    @NonNull
    public final ImageView ivBack;

    /**
     * Fields, constructor parameters and bind's lookups all follow one order, sorted by name as
     * strings, which is why linearLayout10 and linearLayout11 come before linearLayout9 and
     * CropImageView, with its capital letter, comes first.
     */
    @NonNull
    public final LinearLayout linearLayout10;

    @NonNull
    public final LinearLayout linearLayout11;

    @NonNull
    public final LinearLayout linearLayout9;

    @NonNull
    public final ConstraintLayout loading;

    /**
     * The layout's root itself rather than a child; bind fills it from rootView, so binding.main
     * == binding.getRoot() holds for every instance.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ImageView mainImage;

    @NonNull
    public final ConstraintLayout nextButton;

    @NonNull
    public final LinearLayout perspectiveButton;

    @NonNull
    public final LinearLayout perspectiveHorizontal;

    @NonNull
    public final ImageView perspectiveHorizontalIcon;

    @NonNull
    public final SeekBar perspectiveHorizontalSeekBar;

    @NonNull
    public final TextView perspectiveHorizontalText;

    @NonNull
    public final ImageView perspectiveIcon;

    @NonNull
    public final LinearLayout perspectiveLayout;

    @NonNull
    public final TextView perspectiveText;

    @NonNull
    public final LinearLayout perspectiveVertical;

    @NonNull
    public final ImageView perspectiveVerticalIcon;

    @NonNull
    public final SeekBar perspectiveVerticalSeekBar;

    @NonNull
    public final TextView perspectiveVerticalText;

    /**
     * Typed as the app's own PerspectiveView class; bind's lookup casts to this declared type, so
     * the element carrying this ID must be that class or a subclass or binding fails with a
     * ClassCastException.
     */
    @NonNull
    public final PerspectiveView perspectiveView;

    @NonNull
    public final ImageView redoIcon;

    @NonNull
    public final LinearLayout rotateButton;

    @NonNull
    public final LinearLayout rotateFlip;

    @NonNull
    public final ImageView rotateIcon;

    /**
     * A second CropImageView besides the one in the CropImageView field; each is looked up under
     * its own ID and must be used through its own field, and this class links them in no way.
     */
    @NonNull
    public final CropImageView rotateImageView;

    @NonNull
    public final LinearLayout rotateLayout;

    @NonNull
    public final LinearLayout rotateLeft;

    @NonNull
    public final LinearLayout rotateMirror;

    @NonNull
    public final LinearLayout rotateRight;

    @NonNull
    public final TextView rotateText;

    @NonNull
    public final ImageView tickIcon;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final ImageView undoIcon;

    @NonNull
    public final LinearLayout undoRedoLayout;

    /**
     * Private so instances come only from bind, which passes a checked non-null view for every
     * parameter; bind's argument list must match this list position by position, since many
     * adjacent parameters share a type and a swap would still compile.
     */
    private ActivityCorpBinding(@NonNull ConstraintLayout rootView,
            @NonNull CropImageView CropImageView, @NonNull ConstraintLayout clHeader,
            @NonNull LinearLayout crop34, @NonNull ImageView crop34Icon,
            @NonNull TextView crop34Text, @NonNull LinearLayout crop43, @NonNull ImageView crop43Icon,
            @NonNull TextView crop43Text, @NonNull LinearLayout cropButton,
            @NonNull LinearLayout cropFree, @NonNull ImageView cropFreeIcon,
            @NonNull TextView cropFreeText, @NonNull ImageView cropIcon,
            @NonNull LinearLayout cropLayout, @NonNull LinearLayout cropOriginal,
            @NonNull ImageView cropOriginalIcon, @NonNull TextView cropOriginalText,
            @NonNull LinearLayout cropSquare, @NonNull ImageView cropSquareIcon,
            @NonNull TextView cropSquareText, @NonNull TextView cropText,
            @NonNull ImageView crossIcon, @NonNull ImageView ivBack,
            @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout11,
            @NonNull LinearLayout linearLayout9, @NonNull ConstraintLayout loading,
            @NonNull ConstraintLayout main, @NonNull ImageView mainImage,
            @NonNull ConstraintLayout nextButton, @NonNull LinearLayout perspectiveButton,
            @NonNull LinearLayout perspectiveHorizontal,
            @NonNull ImageView perspectiveHorizontalIcon,
            @NonNull SeekBar perspectiveHorizontalSeekBar,
            @NonNull TextView perspectiveHorizontalText, @NonNull ImageView perspectiveIcon,
            @NonNull LinearLayout perspectiveLayout, @NonNull TextView perspectiveText,
            @NonNull LinearLayout perspectiveVertical, @NonNull ImageView perspectiveVerticalIcon,
            @NonNull SeekBar perspectiveVerticalSeekBar,
            @NonNull TextView perspectiveVerticalText, @NonNull PerspectiveView perspectiveView,
            @NonNull ImageView redoIcon, @NonNull LinearLayout rotateButton,
            @NonNull LinearLayout rotateFlip, @NonNull ImageView rotateIcon,
            @NonNull CropImageView rotateImageView, @NonNull LinearLayout rotateLayout,
            @NonNull LinearLayout rotateLeft, @NonNull LinearLayout rotateMirror,
            @NonNull LinearLayout rotateRight, @NonNull TextView rotateText,
            @NonNull ImageView tickIcon, @NonNull TextView tvAppName, @NonNull ImageView undoIcon,
            @NonNull LinearLayout undoRedoLayout) {
        // Plain assignments with no checks; non-nullness of every field rests on bind having
        // verified each lookup first.
        this.rootView = rootView;
        this.CropImageView = CropImageView;
        this.clHeader = clHeader;
        this.crop34 = crop34;
        this.crop34Icon = crop34Icon;
        this.crop34Text = crop34Text;
        this.crop43 = crop43;
        this.crop43Icon = crop43Icon;
        this.crop43Text = crop43Text;
        this.cropButton = cropButton;
        this.cropFree = cropFree;
        this.cropFreeIcon = cropFreeIcon;
        this.cropFreeText = cropFreeText;
        this.cropIcon = cropIcon;
        this.cropLayout = cropLayout;
        this.cropOriginal = cropOriginal;
        this.cropOriginalIcon = cropOriginalIcon;
        this.cropOriginalText = cropOriginalText;
        this.cropSquare = cropSquare;
        this.cropSquareIcon = cropSquareIcon;
        this.cropSquareText = cropSquareText;
        this.cropText = cropText;
        this.crossIcon = crossIcon;
        this.ivBack = ivBack;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout9 = linearLayout9;
        this.loading = loading;
        this.main = main;
        this.mainImage = mainImage;
        this.nextButton = nextButton;
        this.perspectiveButton = perspectiveButton;
        this.perspectiveHorizontal = perspectiveHorizontal;
        this.perspectiveHorizontalIcon = perspectiveHorizontalIcon;
        this.perspectiveHorizontalSeekBar = perspectiveHorizontalSeekBar;
        this.perspectiveHorizontalText = perspectiveHorizontalText;
        this.perspectiveIcon = perspectiveIcon;
        this.perspectiveLayout = perspectiveLayout;
        this.perspectiveText = perspectiveText;
        this.perspectiveVertical = perspectiveVertical;
        this.perspectiveVerticalIcon = perspectiveVerticalIcon;
        this.perspectiveVerticalSeekBar = perspectiveVerticalSeekBar;
        this.perspectiveVerticalText = perspectiveVerticalText;
        this.perspectiveView = perspectiveView;
        this.redoIcon = redoIcon;
        this.rotateButton = rotateButton;
        this.rotateFlip = rotateFlip;
        this.rotateIcon = rotateIcon;
        this.rotateImageView = rotateImageView;
        this.rotateLayout = rotateLayout;
        this.rotateLeft = rotateLeft;
        this.rotateMirror = rotateMirror;
        this.rotateRight = rotateRight;
        this.rotateText = rotateText;
        this.tickIcon = tickIcon;
        this.tvAppName = tvAppName;
        this.undoIcon = undoIcon;
        this.undoRedoLayout = undoRedoLayout;
    }

    /**
     * Returns the root stored at construction, the view that callers hand to setContentView or add
     * to a parent; it is the same object as main.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment, so the inflated root gets no layout params from a parent
     * and its own layout_ attributes go unused until it is added somewhere.
     */
    @NonNull
    public static ActivityCorpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced to add the
     * root; with false, parent may be null and, if given, only shapes layout params during
     * inflation.
     */
    @NonNull
    public static ActivityCorpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching is requested: LayoutInflater then uses
        // parent only to build layout params for the root and returns the inflated root itself,
        // whereas inflating attached would return parent, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.activity_corp, parent, false);
        // Adding the root by hand after inflation places it in parent just as attached inflation
        // would, while root keeps pointing at the new layout.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups and checks happen in bind, so a layout missing a required ID fails here,
        // after the root may already have been added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree matches activity_corp: the view must contain every ID below
     * among its descendants, else a NullPointerException names the first missing one, and it must
     * be a ConstraintLayout, else the cast part way through throws ClassCastException. Example: if
     * crop3_4Icon and tickIcon are both absent, the crop3_4Icon step breaks out first and only
     * that ID appears in the message.
     */
    @NonNull
    public static ActivityCorpBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        // id is assigned before each lookup rather than after, which keeps it correct at a break;
        // a new required view needs its own assign, look up and null check steps in this block,
        // plus a field, a constructor parameter and an argument in the return.
        missingId: {
            id = R.id.CropImageView;
            // findChildViewById is generic, so its result is cast to the declared local type at
            // this assignment; a view that has this ID but another class throws ClassCastException
            // here instead of yielding null.
            CropImageView CropImageView = ViewBindings.findChildViewById(rootView, id);
            // Null means no descendant of rootView carries the ID; the search runs through
            // rootView's children and their subtrees, not rootView's own ID.
            if (CropImageView == null) {
                break missingId;
            }

            id = R.id.cl_header;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.crop3_4;
            LinearLayout crop34 = ViewBindings.findChildViewById(rootView, id);
            if (crop34 == null) {
                break missingId;
            }

            id = R.id.crop3_4Icon;
            ImageView crop34Icon = ViewBindings.findChildViewById(rootView, id);
            if (crop34Icon == null) {
                break missingId;
            }

            id = R.id.crop3_4Text;
            TextView crop34Text = ViewBindings.findChildViewById(rootView, id);
            if (crop34Text == null) {
                break missingId;
            }

            id = R.id.crop4_3;
            LinearLayout crop43 = ViewBindings.findChildViewById(rootView, id);
            if (crop43 == null) {
                break missingId;
            }

            id = R.id.crop4_3Icon;
            ImageView crop43Icon = ViewBindings.findChildViewById(rootView, id);
            if (crop43Icon == null) {
                break missingId;
            }

            id = R.id.crop4_3Text;
            TextView crop43Text = ViewBindings.findChildViewById(rootView, id);
            if (crop43Text == null) {
                break missingId;
            }

            id = R.id.cropButton;
            LinearLayout cropButton = ViewBindings.findChildViewById(rootView, id);
            if (cropButton == null) {
                break missingId;
            }

            id = R.id.cropFree;
            LinearLayout cropFree = ViewBindings.findChildViewById(rootView, id);
            if (cropFree == null) {
                break missingId;
            }

            id = R.id.cropFreeIcon;
            ImageView cropFreeIcon = ViewBindings.findChildViewById(rootView, id);
            if (cropFreeIcon == null) {
                break missingId;
            }

            id = R.id.cropFreeText;
            TextView cropFreeText = ViewBindings.findChildViewById(rootView, id);
            if (cropFreeText == null) {
                break missingId;
            }

            id = R.id.cropIcon;
            ImageView cropIcon = ViewBindings.findChildViewById(rootView, id);
            if (cropIcon == null) {
                break missingId;
            }

            id = R.id.cropLayout;
            LinearLayout cropLayout = ViewBindings.findChildViewById(rootView, id);
            if (cropLayout == null) {
                break missingId;
            }

            id = R.id.cropOriginal;
            LinearLayout cropOriginal = ViewBindings.findChildViewById(rootView, id);
            if (cropOriginal == null) {
                break missingId;
            }

            id = R.id.cropOriginalIcon;
            ImageView cropOriginalIcon = ViewBindings.findChildViewById(rootView, id);
            if (cropOriginalIcon == null) {
                break missingId;
            }

            id = R.id.cropOriginalText;
            TextView cropOriginalText = ViewBindings.findChildViewById(rootView, id);
            if (cropOriginalText == null) {
                break missingId;
            }

            id = R.id.cropSquare;
            LinearLayout cropSquare = ViewBindings.findChildViewById(rootView, id);
            if (cropSquare == null) {
                break missingId;
            }

            id = R.id.cropSquareIcon;
            ImageView cropSquareIcon = ViewBindings.findChildViewById(rootView, id);
            if (cropSquareIcon == null) {
                break missingId;
            }

            id = R.id.cropSquareText;
            TextView cropSquareText = ViewBindings.findChildViewById(rootView, id);
            if (cropSquareText == null) {
                break missingId;
            }

            id = R.id.cropText;
            TextView cropText = ViewBindings.findChildViewById(rootView, id);
            if (cropText == null) {
                break missingId;
            }

            id = R.id.crossIcon;
            ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
            if (crossIcon == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.linearLayout10;
            LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout10 == null) {
                break missingId;
            }

            id = R.id.linearLayout11;
            LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout11 == null) {
                break missingId;
            }

            id = R.id.linearLayout9;
            LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout9 == null) {
                break missingId;
            }

            id = R.id.loading;
            ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // The main field is the root itself, taken by cast instead of an ID lookup; this cast
            // is also where a root that is not a ConstraintLayout fails, once the lookups before
            // it have passed.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.mainImage;
            ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }

            id = R.id.nextButton;
            ConstraintLayout nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.perspectiveButton;
            LinearLayout perspectiveButton = ViewBindings.findChildViewById(rootView, id);
            if (perspectiveButton == null) {
                break missingId;
            }

            id = R.id.perspectiveHorizontal;
            LinearLayout perspectiveHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (perspectiveHorizontal == null) {
                break missingId;
            }

            id = R.id.perspectiveHorizontalIcon;
            ImageView perspectiveHorizontalIcon = ViewBindings.findChildViewById(rootView, id);
            if (perspectiveHorizontalIcon == null) {
                break missingId;
            }

            id = R.id.perspectiveHorizontalSeekBar;
            SeekBar perspectiveHorizontalSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (perspectiveHorizontalSeekBar == null) {
                break missingId;
            }

            id = R.id.perspectiveHorizontalText;
            TextView perspectiveHorizontalText = ViewBindings.findChildViewById(rootView, id);
            if (perspectiveHorizontalText == null) {
                break missingId;
            }

            id = R.id.perspectiveIcon;
            ImageView perspectiveIcon = ViewBindings.findChildViewById(rootView, id);
            if (perspectiveIcon == null) {
                break missingId;
            }

            id = R.id.perspectiveLayout;
            LinearLayout perspectiveLayout = ViewBindings.findChildViewById(rootView, id);
            if (perspectiveLayout == null) {
                break missingId;
            }

            id = R.id.perspectiveText;
            TextView perspectiveText = ViewBindings.findChildViewById(rootView, id);
            if (perspectiveText == null) {
                break missingId;
            }

            id = R.id.perspectiveVertical;
            LinearLayout perspectiveVertical = ViewBindings.findChildViewById(rootView, id);
            if (perspectiveVertical == null) {
                break missingId;
            }

            id = R.id.perspectiveVerticalIcon;
            ImageView perspectiveVerticalIcon = ViewBindings.findChildViewById(rootView, id);
            if (perspectiveVerticalIcon == null) {
                break missingId;
            }

            id = R.id.perspectiveVerticalSeekBar;
            SeekBar perspectiveVerticalSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (perspectiveVerticalSeekBar == null) {
                break missingId;
            }

            id = R.id.perspectiveVerticalText;
            TextView perspectiveVerticalText = ViewBindings.findChildViewById(rootView, id);
            if (perspectiveVerticalText == null) {
                break missingId;
            }

            id = R.id.perspectiveView;
            PerspectiveView perspectiveView = ViewBindings.findChildViewById(rootView, id);
            if (perspectiveView == null) {
                break missingId;
            }

            id = R.id.redoIcon;
            ImageView redoIcon = ViewBindings.findChildViewById(rootView, id);
            if (redoIcon == null) {
                break missingId;
            }

            id = R.id.rotateButton;
            LinearLayout rotateButton = ViewBindings.findChildViewById(rootView, id);
            if (rotateButton == null) {
                break missingId;
            }

            id = R.id.rotateFlip;
            LinearLayout rotateFlip = ViewBindings.findChildViewById(rootView, id);
            if (rotateFlip == null) {
                break missingId;
            }

            id = R.id.rotateIcon;
            ImageView rotateIcon = ViewBindings.findChildViewById(rootView, id);
            if (rotateIcon == null) {
                break missingId;
            }

            // The rotateImageView local is declared with the class name CropImageView, which the
            // local above also uses; in this declaration position Java reads the name as the type,
            // so the declaration compiles.
            id = R.id.rotateImageView;
            CropImageView rotateImageView = ViewBindings.findChildViewById(rootView, id);
            if (rotateImageView == null) {
                break missingId;
            }

            id = R.id.rotateLayout;
            LinearLayout rotateLayout = ViewBindings.findChildViewById(rootView, id);
            if (rotateLayout == null) {
                break missingId;
            }

            id = R.id.rotateLeft;
            LinearLayout rotateLeft = ViewBindings.findChildViewById(rootView, id);
            if (rotateLeft == null) {
                break missingId;
            }

            id = R.id.rotateMirror;
            LinearLayout rotateMirror = ViewBindings.findChildViewById(rootView, id);
            if (rotateMirror == null) {
                break missingId;
            }

            id = R.id.rotateRight;
            LinearLayout rotateRight = ViewBindings.findChildViewById(rootView, id);
            if (rotateRight == null) {
                break missingId;
            }

            id = R.id.rotateText;
            TextView rotateText = ViewBindings.findChildViewById(rootView, id);
            if (rotateText == null) {
                break missingId;
            }

            id = R.id.tickIcon;
            ImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
            if (tickIcon == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.undoIcon;
            ImageView undoIcon = ViewBindings.findChildViewById(rootView, id);
            if (undoIcon == null) {
                break missingId;
            }

            // Last required ID; passing this check means every lookup succeeded and all locals are
            // non-null.
            id = R.id.undoRedoLayout;
            LinearLayout undoRedoLayout = ViewBindings.findChildViewById(rootView, id);
            if (undoRedoLayout == null) {
                break missingId;
            }

            // Arguments are listed in constructor parameter order; rootView is cast again for the
            // rootView parameter while main carries the same object, so both fields end up
            // identical.
            return new ActivityCorpBinding((ConstraintLayout) rootView, CropImageView, clHeader,
                    crop34, crop34Icon, crop34Text, crop43, crop43Icon, crop43Text, cropButton,
                    cropFree, cropFreeIcon, cropFreeText, cropIcon, cropLayout, cropOriginal,
                    cropOriginalIcon, cropOriginalText, cropSquare, cropSquareIcon, cropSquareText,
                    cropText, crossIcon, ivBack, linearLayout10, linearLayout11, linearLayout9,
                    loading, main, mainImage, nextButton, perspectiveButton, perspectiveHorizontal,
                    perspectiveHorizontalIcon, perspectiveHorizontalSeekBar,
                    perspectiveHorizontalText, perspectiveIcon, perspectiveLayout, perspectiveText,
                    perspectiveVertical, perspectiveVerticalIcon, perspectiveVerticalSeekBar,
                    perspectiveVerticalText, perspectiveView, redoIcon, rotateButton, rotateFlip,
                    rotateIcon, rotateImageView, rotateLayout, rotateLeft, rotateMirror,
                    rotateRight, rotateText, tickIcon, tvAppName, undoIcon, undoRedoLayout);
        }
        // Reached only through a break; getResourceName turns the numeric ID into a name of the
        // form package:id/entry, for instance one ending in id/cl_header when the header is
        // missing, and it throws Resources.NotFoundException if these resources do not know the
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, not an inflation error, so a catch for
        // layout inflation exceptions will not see it; the message is the fixed prefix followed
        // directly by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
