/*
 * Groups unrelated static helpers with a singleton that implements ResolutionErrorHandler by
 * throwing IllegalStateException. The helpers cover several jobs: building navigation options from
 * a caller-configured builder, parsing keyframed values from JSON through KeyframeListReader with
 * or without the screen scale, summing set hash codes, clamping ints, tagging a view with its
 * ViewModelStoreOwner, rejecting null map keys and searching child views by id. The methods share
 * no state, and INSTANCE is the only field.
 */
package text.font;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStoreOwner;

import app.analytics.Readers;
import app.analytics.ScalableReader;

import com.garnevel.sms_second.number.R;

import navigation.NavigationOptions;
import navigation.NavigationOptionsBuilder;

import java.util.List;
import java.util.Set;

import descriptors.ClassDeclaration;

import functions.SingleArgFunction;

import reporting.ResolutionErrorHandler;

import util.Screen;

public final class FontLoader implements ResolutionErrorHandler {
    public static final FontLoader INSTANCE = new FontLoader();

    public static final NavigationOptions buildNavOptions(SingleArgFunction optionsBuilder) {
        NavigationOptionsBuilder builder = new NavigationOptionsBuilder();
        // The caller's function fills the builder first. Its values are then copied into the
        // options, and restoreState is always reset to false.
        optionsBuilder.invoke(builder);
        boolean singleTop = builder.singleTop;
        NavigationOptions.Builder options = builder.options;
        options.singleTop = singleTop;
        options.restoreState = false;
        String popUpToRoute = builder.popUpToRoute;
        // A route takes precedence over an id. When popUpToRoute is set, popUpToId becomes -1 and
        // inclusive becomes false. Otherwise the id and saveState go through setPopUpTo.
        if (popUpToRoute != null) {
            boolean saveState = builder.saveState;
            options.popUpToRoute = popUpToRoute;
            options.popUpToId = -1;
            options.inclusive = false;
            options.saveState = saveState;
        } else {
            options.setPopUpTo(builder.popUpToId, builder.saveState);
        }
        return options.build();
    }

    public static values.ScalableValue parseOptionallyScaledValue(json.JsonInput asyncTypefaceCache,
            composition.Composition resourceLoader, boolean variationSettings) throws json.JsonFormatException {
        // When variationSettings is true, keyframes are scaled by Screen.scale(); otherwise they
        // are scaled by 1.0. Either way the last reader argument is false.
        return new values.ScalableValue(parsing.KeyframeListReader.read(asyncTypefaceCache, resourceLoader,
                variationSettings ? Screen.scale() : 1.0F, ScalableReader.INSTANCE, false));
    }

    public static int hashCodeOf(Set theSet) {
        // Sums the element hashes, with a null element counting as 0, as the Set.hashCode contract
        // requires; int overflow wraps around. For the set {1, 2}, the result is 1 + 2 = 3.
        int hash = 0;
        for (Object element : theSet) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    public static final void setViewModelStoreOwner(View view, ViewModelStoreOwner viewModelStoreOwner) {
        // Stores the owner under the view-tree owner tag id, so a lookup of that tag on this view
        // returns it.
        view.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
    }

    @Override // reporting.ResolutionErrorHandler
    public void throwCannotInferVisibility(descriptors.MemberDeclaration descriptor) {
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    public static int clamp(int value, int min, int max) {
        // Expects min <= max. If min > max, a value below min still returns min, because min is
        // checked first. For example, clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
        return value < min ? min : value > max ? max : value;
    }

    public static List parseKeyframes(json.JsonInput asyncTypefaceCache, composition.Composition resourceLoader,
            parsing.ValueReader variationSettings) throws json.JsonFormatException {
        // Parses without scaling, using a factor of 1.0 and false as the last argument. Only the
        // value reader varies between callers.
        return parsing.KeyframeListReader.read(asyncTypefaceCache, resourceLoader, 1.0f, variationSettings, false);
    }

    public static values.KeyframedValue parsePlainValue(json.JsonInput asyncTypefaceCache,
            composition.Composition resourceLoader) throws json.JsonFormatException {
        // The plain, secondary and scaled parsers differ only in their reader, their scale and the
        // trailing int given to KeyframedValue (0, 1 and 2).
        return new values.KeyframedValue(parseKeyframes(asyncTypefaceCache, resourceLoader, Constants.INSTANCE), 0);
    }

    public static values.KeyframedValue parseSecondaryValue(json.JsonInput asyncTypefaceCache,
            composition.Composition resourceLoader) throws json.JsonFormatException {
        return new values.KeyframedValue(
                parseKeyframes(asyncTypefaceCache, resourceLoader, readers.SharedReaders.SECONDARY), 1);
    }

    public static values.KeyframedValue parseScaledValue(json.JsonInput asyncTypefaceCache,
            composition.Composition resourceLoader) throws json.JsonFormatException {
        // Unlike parseOptionallyScaledValue, this always applies Screen.scale() and passes true as
        // the last reader argument.
        return new values.KeyframedValue(parsing.KeyframeListReader.read(asyncTypefaceCache, resourceLoader,
                Screen.scale(), Readers.SCALED, true), 2);
    }

    @Override // reporting.ResolutionErrorHandler
    public void throwIncompleteHierarchy(ClassDeclaration baseClass, List missingSubclasses) {
        // The base class must be a BaseClassDeclaration, or the cast below throws
        // ClassCastException before the intended message is built.
        StringBuilder message = android.support.v4.media.c_2.a("Incomplete hierarchy for class ");
        message.append(((declarations.BaseClassDeclaration) baseClass).getName());
        message.append(", unresolved classes ");
        message.append(missingSubclasses);
        throw new IllegalStateException(message.toString());
    }

    public static void checkKeyNotNull(Object key, Object entry) {
        if (key == null) {
            // The message includes the entry so the offending entry can be identified; a non-null
            // key returns silently.
            throw new NullPointerException("null key in entry: null=" + entry);
        }
    }

    // Searches the hierarchies of the direct children only; the given view itself is not matched.
    public static View findViewInChildren(View view, int id) {
        // A view that is not a group has no children, so null is returned even when the view's own
        // id matches.
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        int childCount = group.getChildCount();
        for (int index = 0; index < childCount; index++) {
            // findViewById searches each child together with its descendants. Children are tried
            // in index order, and the first match wins.
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
