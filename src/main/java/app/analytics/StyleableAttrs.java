/*
 * Static tables of attribute resource ids, one int array per widget or feature, filled once in the
 * static initializer. Each array groups framework attributes with attributes from the app and
 * library R classes. A TypedArray obtained with one of these arrays returns each value by its
 * position in the array, so the order of entries fixes the index a reader must use. Several arrays
 * share attributes, such as shapeAppearance and shapeAppearanceOverlay.
 */
package app.analytics;

public final class StyleableAttrs {
    /**
     * Created in the static block before any array is filled; the class keeps no instance state,
     * so this object carries nothing but its identity.
     */
    public static final StyleableAttrs INSTANCE;
    /**
     * Eight entries: the framework background, touchscreenBlocksFocus and
     * keyboardNavigationCluster sit at 0 to 2, elevation at 3 and the app attributes at 4 to 7.
     */
    public static final int[] appBarLayoutAttrs;
    public static final int[] appBarScrollFlagsAttrs;
    public static final int[] badgeAttrs;
    public static final int[] bottomNavigationAttrs;
    public static final int[] bottomSheetAttrs;
    public static final int[] buttonAttrs;
    public static final int[] buttonToggleGroupAttrs;
    public static final int[] calendarAttrs;
    public static final int[] chipAttrs;
    public static final int[] chipGroupAttrs;
    public static final int[] chipGroupItemAttrs;
    public static final int[] circleRadiusAttrs;
    public static final int[] clockFaceAttrs;
    public static final int[] clockHandAttrs;
    /**
     * Holds the same two attributes in the same order as compoundButtonLegacyAttrs, but as a
     * separate array object.
     */
    public static final int[] compoundButtonAttrs;
    public static final int[] compoundButtonLegacyAttrs;
    /**
     * Two entries, behavior_autoHide at 0 and behavior_autoShrink at 1; fabBehaviorAttrs holds
     * only the first, so autoHide is read at index 0 in both.
     */
    public static final int[] fabAttrs;
    public static final int[] fabBehaviorAttrs;
    public static final int[] flowLayoutAttrs;
    public static final int[] foregroundAttrs;
    public static final int[] inputAttrs;
    public static final int[] letterSpacingAttrs;
    public static final int[] lineHeightAttrs;
    public static final int[] materialTextAttrs;
    public static final int[] navigationItemAttrs;
    public static final int[] navigationViewAttrs;
    public static final int[] overlapAttrs;
    public static final int[] scrimInsetsAttrs;
    public static final int[] shapeAttrs;
    public static final int[] shapeableAttrs;
    public static final int[] snackbarAttrs;
    public static final int[] tabLayoutAttrs;
    public static final int[] textAppearanceAttrs;
    public static final int[] textInputFocusAttrs;
    public static final int[] textInputLayoutAttrs;
    public static final int[] toolbarAttrs;

    static {
        // Runs once when the class is first initialized, so every array below is filled before any
        // other code can read it.
        StyleableAttrs styleableAttrs = new StyleableAttrs();
        INSTANCE = styleableAttrs;
        // Indices follow list order: expanded is 4, liftOnScroll 5, liftOnScrollTargetViewId 6 and
        // statusBarForeground 7.
        appBarLayoutAttrs = new int[]{android.R.attr.background, android.R.attr.touchscreenBlocksFocus, android.R.attr.keyboardNavigationCluster, com.appsflyer.R.attr.elevation, com.garnevel.sms_second.number.R.attr.expanded, com.garnevel.sms_second.number.R.attr.liftOnScroll, com.garnevel.sms_second.number.R.attr.liftOnScrollTargetViewId, com.garnevel.sms_second.number.R.attr.statusBarForeground};
        // layout_scrollFlags at 0 and layout_scrollInterpolator at 1.
        appBarScrollFlagsAttrs = new int[]{com.garnevel.sms_second.number.R.attr.layout_scrollFlags, com.garnevel.sms_second.number.R.attr.layout_scrollInterpolator};
        // Seven app attributes, with badgeGravity at 1, maxCharacterCount at 4 and number at 5.
        badgeAttrs = new int[]{com.garnevel.sms_second.number.R.attr.backgroundColor, com.garnevel.sms_second.number.R.attr.badgeGravity, com.garnevel.sms_second.number.R.attr.badgeTextColor, com.garnevel.sms_second.number.R.attr.horizontalOffset, com.garnevel.sms_second.number.R.attr.maxCharacterCount, com.garnevel.sms_second.number.R.attr.number, com.garnevel.sms_second.number.R.attr.verticalOffset};
        // A one-entry array, so its only attribute is read at index 0.
        chipGroupItemAttrs = new int[]{com.garnevel.sms_second.number.R.attr.itemHorizontalTranslationEnabled};
        // Eighteen entries: framework maxWidth and elevation at 0 and 1, backgroundTint at 2, the
        // behavior_ attributes at 3 to 10, gestureInsetBottomIgnored at 11, the four system-window
        // padding flags at 12 to 15 and the shape pair at 16 and 17.
        bottomSheetAttrs = new int[]{android.R.attr.maxWidth, android.R.attr.elevation, com.appsflyer.R.attr.backgroundTint, com.garnevel.sms_second.number.R.attr.behavior_draggable, com.garnevel.sms_second.number.R.attr.behavior_expandedOffset, com.garnevel.sms_second.number.R.attr.behavior_fitToContents, com.garnevel.sms_second.number.R.attr.behavior_halfExpandedRatio, com.garnevel.sms_second.number.R.attr.behavior_hideable, com.garnevel.sms_second.number.R.attr.behavior_peekHeight, com.garnevel.sms_second.number.R.attr.behavior_saveFlags, com.garnevel.sms_second.number.R.attr.behavior_skipCollapsed, com.garnevel.sms_second.number.R.attr.gestureInsetBottomIgnored, com.garnevel.sms_second.number.R.attr.paddingBottomSystemWindowInsets, com.garnevel.sms_second.number.R.attr.paddingLeftSystemWindowInsets, com.garnevel.sms_second.number.R.attr.paddingRightSystemWindowInsets, com.garnevel.sms_second.number.R.attr.paddingTopSystemWindowInsets, com.garnevel.sms_second.number.R.attr.shapeAppearance, com.garnevel.sms_second.number.R.attr.shapeAppearanceOverlay};
        // Forty-two entries. The seven framework attributes from textAppearance to checkable take
        // 0 to 6, the checkedIcon group 7 to 10, the chip attributes 11 to 24 and the closeIcon
        // group 25 to 31. rippleColor is at 36, the shape pair at 37 and 38, and textStartPadding
        // is last at 41.
        chipAttrs = new int[]{android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, com.garnevel.sms_second.number.R.attr.checkedIcon, com.garnevel.sms_second.number.R.attr.checkedIconEnabled, com.garnevel.sms_second.number.R.attr.checkedIconTint, com.garnevel.sms_second.number.R.attr.checkedIconVisible, com.garnevel.sms_second.number.R.attr.chipBackgroundColor, com.garnevel.sms_second.number.R.attr.chipCornerRadius, com.garnevel.sms_second.number.R.attr.chipEndPadding, com.garnevel.sms_second.number.R.attr.chipIcon, com.garnevel.sms_second.number.R.attr.chipIconEnabled, com.garnevel.sms_second.number.R.attr.chipIconSize, com.garnevel.sms_second.number.R.attr.chipIconTint, com.garnevel.sms_second.number.R.attr.chipIconVisible, com.garnevel.sms_second.number.R.attr.chipMinHeight, com.garnevel.sms_second.number.R.attr.chipMinTouchTargetSize, com.garnevel.sms_second.number.R.attr.chipStartPadding, com.garnevel.sms_second.number.R.attr.chipStrokeColor, com.garnevel.sms_second.number.R.attr.chipStrokeWidth, com.garnevel.sms_second.number.R.attr.chipSurfaceColor, com.appsflyer.R.attr.closeIcon, com.garnevel.sms_second.number.R.attr.closeIconEnabled, com.garnevel.sms_second.number.R.attr.closeIconEndPadding, com.garnevel.sms_second.number.R.attr.closeIconSize, com.garnevel.sms_second.number.R.attr.closeIconStartPadding, com.garnevel.sms_second.number.R.attr.closeIconTint, com.garnevel.sms_second.number.R.attr.closeIconVisible, com.garnevel.sms_second.number.R.attr.ensureMinTouchTargetSize, com.garnevel.sms_second.number.R.attr.hideMotionSpec, com.garnevel.sms_second.number.R.attr.iconEndPadding, com.garnevel.sms_second.number.R.attr.iconStartPadding, com.garnevel.sms_second.number.R.attr.rippleColor, com.garnevel.sms_second.number.R.attr.shapeAppearance, com.garnevel.sms_second.number.R.attr.shapeAppearanceOverlay, com.garnevel.sms_second.number.R.attr.showMotionSpec, com.garnevel.sms_second.number.R.attr.textEndPadding, com.garnevel.sms_second.number.R.attr.textStartPadding};
        // Seven entries; selectionRequired is at 4 here but at 1 in buttonToggleGroupAttrs, so the
        // same attribute needs a different index in each array.
        chipGroupAttrs = new int[]{com.garnevel.sms_second.number.R.attr.checkedChip, com.garnevel.sms_second.number.R.attr.chipSpacing, com.garnevel.sms_second.number.R.attr.chipSpacingHorizontal, com.garnevel.sms_second.number.R.attr.chipSpacingVertical, com.garnevel.sms_second.number.R.attr.selectionRequired, com.garnevel.sms_second.number.R.attr.singleLine, com.garnevel.sms_second.number.R.attr.singleSelection};
        clockFaceAttrs = new int[]{com.garnevel.sms_second.number.R.attr.clockFaceBackgroundColor, com.garnevel.sms_second.number.R.attr.clockNumberTextColor};
        // clockHandColor at 0, materialCircleRadius at 1 and selectorSize at 2;
        // materialCircleRadius is also the only entry of circleRadiusAttrs.
        clockHandAttrs = new int[]{com.garnevel.sms_second.number.R.attr.clockHandColor, com.garnevel.sms_second.number.R.attr.materialCircleRadius, com.garnevel.sms_second.number.R.attr.selectorSize};
        fabAttrs = new int[]{com.garnevel.sms_second.number.R.attr.behavior_autoHide, com.garnevel.sms_second.number.R.attr.behavior_autoShrink};
        // A prefix of fabAttrs holding only behavior_autoHide at 0.
        fabBehaviorAttrs = new int[]{com.garnevel.sms_second.number.R.attr.behavior_autoHide};
        flowLayoutAttrs = new int[]{com.garnevel.sms_second.number.R.attr.itemSpacing, com.garnevel.sms_second.number.R.attr.lineSpacing};
        // Framework foreground and foregroundGravity at 0 and 1, then foregroundInsidePadding at
        // 2.
        foregroundAttrs = new int[]{android.R.attr.foreground, android.R.attr.foregroundGravity, com.garnevel.sms_second.number.R.attr.foregroundInsidePadding};
        // One framework attribute, inputType, at index 0.
        inputAttrs = new int[]{android.R.attr.inputType};
        // Twenty-one entries: framework background, the four insets and checkable at 0 to 5, tint
        // and mode at 6 and 7, cornerRadius 8, elevation 9, the icon group 10 to 15, rippleColor
        // 16, the shape pair 17 and 18, and strokeColor and strokeWidth 19 and 20.
        buttonAttrs = new int[]{android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, com.appsflyer.R.attr.backgroundTint, com.appsflyer.R.attr.backgroundTintMode, com.garnevel.sms_second.number.R.attr.cornerRadius, com.appsflyer.R.attr.elevation, com.appsflyer.R.attr.icon, com.garnevel.sms_second.number.R.attr.iconGravity, com.garnevel.sms_second.number.R.attr.iconPadding, com.garnevel.sms_second.number.R.attr.iconSize, com.appsflyer.R.attr.iconTint, com.appsflyer.R.attr.iconTintMode, com.garnevel.sms_second.number.R.attr.rippleColor, com.garnevel.sms_second.number.R.attr.shapeAppearance, com.garnevel.sms_second.number.R.attr.shapeAppearanceOverlay, com.garnevel.sms_second.number.R.attr.strokeColor, com.garnevel.sms_second.number.R.attr.strokeWidth};
        // checkedButton at 0, selectionRequired at 1 and singleSelection at 2.
        buttonToggleGroupAttrs = new int[]{com.garnevel.sms_second.number.R.attr.checkedButton, com.garnevel.sms_second.number.R.attr.selectionRequired, com.garnevel.sms_second.number.R.attr.singleSelection};
        // Framework windowFullscreen at 0, then nine style and behavior attributes at 1 to 9; for
        // example, rangeFillColor is read at 6.
        calendarAttrs = new int[]{android.R.attr.windowFullscreen, com.garnevel.sms_second.number.R.attr.dayInvalidStyle, com.garnevel.sms_second.number.R.attr.daySelectedStyle, com.garnevel.sms_second.number.R.attr.dayStyle, com.garnevel.sms_second.number.R.attr.dayTodayStyle, com.garnevel.sms_second.number.R.attr.nestedScrollable, com.garnevel.sms_second.number.R.attr.rangeFillColor, com.garnevel.sms_second.number.R.attr.yearSelectedStyle, com.garnevel.sms_second.number.R.attr.yearStyle, com.garnevel.sms_second.number.R.attr.yearTodayStyle};
        // The four framework insets at 0 to 3 in left, right, top, bottom order, then six item
        // attributes from itemFillColor at 4 to itemTextColor at 9.
        navigationItemAttrs = new int[]{android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, com.garnevel.sms_second.number.R.attr.itemFillColor, com.garnevel.sms_second.number.R.attr.itemShapeAppearance, com.garnevel.sms_second.number.R.attr.itemShapeAppearanceOverlay, com.garnevel.sms_second.number.R.attr.itemStrokeColor, com.garnevel.sms_second.number.R.attr.itemStrokeWidth, com.garnevel.sms_second.number.R.attr.itemTextColor};
        // buttonTint at 0 and useMaterialThemeColors at 1, the same layout as the next array.
        compoundButtonAttrs = new int[]{com.appsflyer.R.attr.buttonTint, com.garnevel.sms_second.number.R.attr.useMaterialThemeColors};
        compoundButtonLegacyAttrs = new int[]{com.appsflyer.R.attr.buttonTint, com.garnevel.sms_second.number.R.attr.useMaterialThemeColors};
        // shapeAppearance at 0 and shapeAppearanceOverlay at 1, the pair that several larger
        // arrays carry near their end.
        shapeAttrs = new int[]{com.garnevel.sms_second.number.R.attr.shapeAppearance, com.garnevel.sms_second.number.R.attr.shapeAppearanceOverlay};
        // Both the framework lineHeight (index 1) and a library lineHeight (index 2) appear, so
        // they are two distinct attributes read at separate indices.
        letterSpacingAttrs = new int[]{android.R.attr.letterSpacing, android.R.attr.lineHeight, com.appsflyer.R.attr.lineHeight};
        // Same layout as letterSpacingAttrs except that index 0 is textAppearance instead of
        // letterSpacing.
        lineHeightAttrs = new int[]{android.R.attr.textAppearance, android.R.attr.lineHeight, com.appsflyer.R.attr.lineHeight};
        // navigationIconTint at 0, subtitleCentered at 1 and titleCentered at 2.
        toolbarAttrs = new int[]{com.garnevel.sms_second.number.R.attr.navigationIconTint, com.garnevel.sms_second.number.R.attr.subtitleCentered, com.garnevel.sms_second.number.R.attr.titleCentered};
        // Eleven entries with no framework attributes; labelVisibilityMode is at 9 and menu, taken
        // from another library R class, is last at 10.
        bottomNavigationAttrs = new int[]{com.appsflyer.R.attr.backgroundTint, com.appsflyer.R.attr.elevation, com.garnevel.sms_second.number.R.attr.itemBackground, com.garnevel.sms_second.number.R.attr.itemIconSize, com.garnevel.sms_second.number.R.attr.itemIconTint, com.garnevel.sms_second.number.R.attr.itemRippleColor, com.garnevel.sms_second.number.R.attr.itemTextAppearanceActive, com.garnevel.sms_second.number.R.attr.itemTextAppearanceInactive, com.garnevel.sms_second.number.R.attr.itemTextColor, com.garnevel.sms_second.number.R.attr.labelVisibilityMode, com.qonversion.android.sdk.R.attr.menu};
        // Twenty-three entries: framework background, fitsSystemWindows and maxWidth at 0 to 2,
        // elevation 3, headerLayout 4, item attributes 5 to 19, menu 20 and the shape pair 21 and
        // 22.
        navigationViewAttrs = new int[]{android.R.attr.background, android.R.attr.fitsSystemWindows, android.R.attr.maxWidth, com.appsflyer.R.attr.elevation, com.garnevel.sms_second.number.R.attr.headerLayout, com.garnevel.sms_second.number.R.attr.itemBackground, com.garnevel.sms_second.number.R.attr.itemHorizontalPadding, com.garnevel.sms_second.number.R.attr.itemIconPadding, com.garnevel.sms_second.number.R.attr.itemIconSize, com.garnevel.sms_second.number.R.attr.itemIconTint, com.garnevel.sms_second.number.R.attr.itemMaxLines, com.garnevel.sms_second.number.R.attr.itemShapeAppearance, com.garnevel.sms_second.number.R.attr.itemShapeAppearanceOverlay, com.garnevel.sms_second.number.R.attr.itemShapeFillColor, com.garnevel.sms_second.number.R.attr.itemShapeInsetBottom, com.garnevel.sms_second.number.R.attr.itemShapeInsetEnd, com.garnevel.sms_second.number.R.attr.itemShapeInsetStart, com.garnevel.sms_second.number.R.attr.itemShapeInsetTop, com.garnevel.sms_second.number.R.attr.itemTextAppearance, com.garnevel.sms_second.number.R.attr.itemTextColor, com.qonversion.android.sdk.R.attr.menu, com.garnevel.sms_second.number.R.attr.shapeAppearance, com.garnevel.sms_second.number.R.attr.shapeAppearanceOverlay};
        circleRadiusAttrs = new int[]{com.garnevel.sms_second.number.R.attr.materialCircleRadius};
        scrimInsetsAttrs = new int[]{com.garnevel.sms_second.number.R.attr.insetForeground};
        overlapAttrs = new int[]{com.garnevel.sms_second.number.R.attr.behavior_overlapTop};
        // Corner family attributes fill 0 to 4 and corner sizes 5 to 9 in the same corner order,
        // so a corner's size index is its family index plus 5; for example, top-left family 3
        // pairs with size 8.
        shapeableAttrs = new int[]{com.garnevel.sms_second.number.R.attr.cornerFamily, com.garnevel.sms_second.number.R.attr.cornerFamilyBottomLeft, com.garnevel.sms_second.number.R.attr.cornerFamilyBottomRight, com.garnevel.sms_second.number.R.attr.cornerFamilyTopLeft, com.garnevel.sms_second.number.R.attr.cornerFamilyTopRight, com.garnevel.sms_second.number.R.attr.cornerSize, com.garnevel.sms_second.number.R.attr.cornerSizeBottomLeft, com.garnevel.sms_second.number.R.attr.cornerSizeBottomRight, com.garnevel.sms_second.number.R.attr.cornerSizeTopLeft, com.garnevel.sms_second.number.R.attr.cornerSizeTopRight};
        // Eight entries: framework maxWidth at 0, backgroundTint and its mode at 4 and 5,
        // elevation at 6 and maxActionInlineWidth at 7.
        snackbarAttrs = new int[]{android.R.attr.maxWidth, com.garnevel.sms_second.number.R.attr.actionTextColorAlpha, com.garnevel.sms_second.number.R.attr.animationMode, com.garnevel.sms_second.number.R.attr.backgroundOverlayColorAlpha, com.appsflyer.R.attr.backgroundTint, com.appsflyer.R.attr.backgroundTintMode, com.appsflyer.R.attr.elevation, com.garnevel.sms_second.number.R.attr.maxActionInlineWidth};
        // Twenty-six tab attributes at 0 to 25; tabMode is at 15, the padding group at 16 to 20
        // and tabUnboundedRipple is last.
        tabLayoutAttrs = new int[]{com.garnevel.sms_second.number.R.attr.tabBackground, com.garnevel.sms_second.number.R.attr.tabContentStart, com.garnevel.sms_second.number.R.attr.tabGravity, com.garnevel.sms_second.number.R.attr.tabIconTint, com.garnevel.sms_second.number.R.attr.tabIconTintMode, com.garnevel.sms_second.number.R.attr.tabIndicator, com.garnevel.sms_second.number.R.attr.tabIndicatorAnimationDuration, com.garnevel.sms_second.number.R.attr.tabIndicatorAnimationMode, com.garnevel.sms_second.number.R.attr.tabIndicatorColor, com.garnevel.sms_second.number.R.attr.tabIndicatorFullWidth, com.garnevel.sms_second.number.R.attr.tabIndicatorGravity, com.garnevel.sms_second.number.R.attr.tabIndicatorHeight, com.garnevel.sms_second.number.R.attr.tabInlineLabel, com.garnevel.sms_second.number.R.attr.tabMaxWidth, com.garnevel.sms_second.number.R.attr.tabMinWidth, com.garnevel.sms_second.number.R.attr.tabMode, com.garnevel.sms_second.number.R.attr.tabPadding, com.garnevel.sms_second.number.R.attr.tabPaddingBottom, com.garnevel.sms_second.number.R.attr.tabPaddingEnd, com.garnevel.sms_second.number.R.attr.tabPaddingStart, com.garnevel.sms_second.number.R.attr.tabPaddingTop, com.garnevel.sms_second.number.R.attr.tabRippleColor, com.garnevel.sms_second.number.R.attr.tabSelectedTextColor, com.garnevel.sms_second.number.R.attr.tabTextAppearance, com.garnevel.sms_second.number.R.attr.tabTextColor, com.garnevel.sms_second.number.R.attr.tabUnboundedRipple};
        // Sixteen entries: twelve framework attributes at 0 to 11 (fontFamily at 10), then a
        // separate library fontFamily at 12, fontVariationSettings 13, textAllCaps 14 and
        // textLocale 15.
        textAppearanceAttrs = new int[]{android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.appsflyer.R.attr.fontFamily, com.appsflyer.R.attr.fontVariationSettings, com.appsflyer.R.attr.textAllCaps, com.qonversion.android.sdk.R.attr.textLocale};
        textInputFocusAttrs = new int[]{com.garnevel.sms_second.number.R.attr.textInputLayoutFocusedRectEnabled};
        // Sixty-five entries: framework enabled, textColorHint, maxWidth, minWidth and hint at 0
        // to 4. The box attributes follow at 5 to 15 and the counter attributes at 16 to 21. The
        // endIcon, error, helper, hint, passwordToggle, placeholder and prefix groups run from 22
        // to 54, the shape pair sits at 55 and 56, and the startIcon and suffix groups fill 57 to
        // 64.
        textInputLayoutAttrs = new int[]{android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, com.garnevel.sms_second.number.R.attr.boxBackgroundColor, com.garnevel.sms_second.number.R.attr.boxBackgroundMode, com.garnevel.sms_second.number.R.attr.boxCollapsedPaddingTop, com.garnevel.sms_second.number.R.attr.boxCornerRadiusBottomEnd, com.garnevel.sms_second.number.R.attr.boxCornerRadiusBottomStart, com.garnevel.sms_second.number.R.attr.boxCornerRadiusTopEnd, com.garnevel.sms_second.number.R.attr.boxCornerRadiusTopStart, com.garnevel.sms_second.number.R.attr.boxStrokeColor, com.garnevel.sms_second.number.R.attr.boxStrokeErrorColor, com.garnevel.sms_second.number.R.attr.boxStrokeWidth, com.garnevel.sms_second.number.R.attr.boxStrokeWidthFocused, com.garnevel.sms_second.number.R.attr.counterEnabled, com.garnevel.sms_second.number.R.attr.counterMaxLength, com.garnevel.sms_second.number.R.attr.counterOverflowTextAppearance, com.garnevel.sms_second.number.R.attr.counterOverflowTextColor, com.garnevel.sms_second.number.R.attr.counterTextAppearance, com.garnevel.sms_second.number.R.attr.counterTextColor, com.garnevel.sms_second.number.R.attr.endIconCheckable, com.garnevel.sms_second.number.R.attr.endIconContentDescription, com.garnevel.sms_second.number.R.attr.endIconDrawable, com.garnevel.sms_second.number.R.attr.endIconMode, com.garnevel.sms_second.number.R.attr.endIconTint, com.garnevel.sms_second.number.R.attr.endIconTintMode, com.garnevel.sms_second.number.R.attr.errorContentDescription, com.garnevel.sms_second.number.R.attr.errorEnabled, com.garnevel.sms_second.number.R.attr.errorIconDrawable, com.garnevel.sms_second.number.R.attr.errorIconTint, com.garnevel.sms_second.number.R.attr.errorIconTintMode, com.garnevel.sms_second.number.R.attr.errorTextAppearance, com.garnevel.sms_second.number.R.attr.errorTextColor, com.garnevel.sms_second.number.R.attr.expandedHintEnabled, com.garnevel.sms_second.number.R.attr.helperText, com.garnevel.sms_second.number.R.attr.helperTextEnabled, com.garnevel.sms_second.number.R.attr.helperTextTextAppearance, com.garnevel.sms_second.number.R.attr.helperTextTextColor, com.garnevel.sms_second.number.R.attr.hintAnimationEnabled, com.garnevel.sms_second.number.R.attr.hintEnabled, com.garnevel.sms_second.number.R.attr.hintTextAppearance, com.garnevel.sms_second.number.R.attr.hintTextColor, com.garnevel.sms_second.number.R.attr.passwordToggleContentDescription, com.garnevel.sms_second.number.R.attr.passwordToggleDrawable, com.garnevel.sms_second.number.R.attr.passwordToggleEnabled, com.garnevel.sms_second.number.R.attr.passwordToggleTint, com.garnevel.sms_second.number.R.attr.passwordToggleTintMode, com.garnevel.sms_second.number.R.attr.placeholderText, com.garnevel.sms_second.number.R.attr.placeholderTextAppearance, com.garnevel.sms_second.number.R.attr.placeholderTextColor, com.garnevel.sms_second.number.R.attr.prefixText, com.garnevel.sms_second.number.R.attr.prefixTextAppearance, com.garnevel.sms_second.number.R.attr.prefixTextColor, com.garnevel.sms_second.number.R.attr.shapeAppearance, com.garnevel.sms_second.number.R.attr.shapeAppearanceOverlay, com.garnevel.sms_second.number.R.attr.startIconCheckable, com.garnevel.sms_second.number.R.attr.startIconContentDescription, com.garnevel.sms_second.number.R.attr.startIconDrawable, com.garnevel.sms_second.number.R.attr.startIconTint, com.garnevel.sms_second.number.R.attr.startIconTintMode, com.garnevel.sms_second.number.R.attr.suffixText, com.garnevel.sms_second.number.R.attr.suffixTextAppearance, com.garnevel.sms_second.number.R.attr.suffixTextColor};
        // Framework textAppearance at 0, then enforceMaterialTheme at 1 and enforceTextAppearance
        // at 2.
        materialTextAttrs = new int[]{android.R.attr.textAppearance, com.garnevel.sms_second.number.R.attr.enforceMaterialTheme, com.garnevel.sms_second.number.R.attr.enforceTextAppearance};
    }
}
