/*
 * Inflates each layout in the LAYOUTS table through DataBindingUtil with a themed inflater. For
 * each one it checks the binding class it produces, that the root view maps back to that binding,
 * and that every non-static View or nested-binding field along the binding's class chain is set. A
 * second test binds a HistoryTable to the history row layout and reads its texts in layout order.
 */
package com.brilezo.search.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilezo.search.R;
import com.brilezo.search.common.entity.table.HistoryTable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * The theme wrapper lets the theme attributes used in the layouts resolve when inflating from
     * the application context.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    // Every layout of DataBinderMapperImpl with the binding class it gives, grouped by kind.
    private static final Object[][][] LAYOUTS = {
        { // screens
            {R.layout.a2, TitleLayoutBinding.class}, {R.layout.a3, SearchActivityBinding.class},
            {R.layout.a4, FrameOnlyBinding.class}, {R.layout.a5, TitleRowBinding.class},
            {R.layout.a6, FrameLayoutBinding.class}, {R.layout.a7, TitleListContentBinding.class},
        },
        { // dialogs
            {R.layout.an, ButtonBarBinding.class}, {R.layout.ap, SelectItemBinding.class},
            {R.layout.ar, DetailBinding.class}, {R.layout.as, SearchBarBinding2.class},
            {R.layout.at, ProgressBinding.class}, {R.layout.au, SearchBindingImpl.class},
            {R.layout.av, TitleBindingImpl.class},
        },
        { // fragments
            {R.layout.ax, SwipeBackLayoutBindingImpl.class}, {R.layout.ay, FabEditFormBindingImpl.class},
            {R.layout.az, RecyclerViewBindingImpl.class}, {R.layout.b0, ModelItemBindingImpl.class},
            {R.layout.b1, SearchResultsBinding.class}, {R.layout.b2, RecyclerListWithFabBinding.class},
            {R.layout.b3, TabLayoutFrameBinding.class}, {R.layout.b4, SingleTextViewBinding.class},
        },
        { // list rows, bars and popups
            {R.layout.b5, HistoryItemBinding.class}, {R.layout.b6, TextItemBinding.class},
            {R.layout.b8, ModelTypeItemBinding.class}, {R.layout.b9, ModelTypeSimpleBinding.class},
            {R.layout.b_, ModelItemBinding2.class}, {R.layout.ba, SearchHeaderBinding.class},
            {R.layout.ci, IconRowBinding.class}, {R.layout.cj, QuarkBarPanelBinding.class},
            {R.layout.cl, RecyclerLayoutBinding.class},
        },
    };

    @Test
    public void eachMappedLayoutInflatesToItsBindingWithEveryView() throws Exception {
        for (Object[][] group : LAYOUTS) {
            for (Object[] entry : group) {
                // Each entry holds a layout id at index 0 and the binding class it must produce at
                // index 1.
                int layout = (Integer) entry[0];
                // The resource entry name is the message of every assertion, so a failure names
                // the layout that caused it.
                String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
                assertEquals(name, entry[1], binding.getClass());
                // The root must carry its binding, so getBinding on it returns the same object.
                assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
                // Walks from the concrete binding class up to, but not including, ViewDataBinding,
                // so fields declared in both an Impl class and its base class are checked.
                for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        // Static fields are shared data of the class, not views of this layout.
                        if (Modifier.isStatic(field.getModifiers())) continue;
                        // Nested bindings from included layouts count too, so an include that
                        // failed to inflate is caught.
                        if (View.class.isAssignableFrom(field.getType())
                                || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                            // Reading a field that is not public needs setAccessible.
                            field.setAccessible(true);
                            assertNotNull(name + "." + field.getName(), field.get(binding));
                        }
                    }
                }
            }
        }
    }

    @Test
    public void historyRowShowsTheTitleAndUrlOfItsHistory() {
        HistoryItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.b5, null, false);
        binding.setHistory(new HistoryTable(1L, "Example Domain", "https://example.com/"));
        // Applies the bound history at once instead of on the next frame, so the texts can be read
        // directly.
        binding.executePendingBindings();
        // Exactly two TextViews, title then URL, in depth-first layout order.
        assertEquals(Arrays.asList("Example Domain", "https://example.com/"), texts(binding.getRoot(), new ArrayList<>()));
        // Nothing deletes a single row, so its icon is no delete sign.
        assertNull(binding.getRoot().findViewById(R.id.cq).getContentDescription());
    }

    /**
     * Collects the text of every TextView depth-first. Unlike the settings test's find, it ignores
     * visibility.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
