/*
 * Robolectric tests that drive a freshly built MainActivity through its tabs. The select helper
 * moves to a tab and returns that page's fragment, and every test reaches its page through it.
 * playQuiz runs one script against both quiz tabs, and click checks the toast each button shows.
 * The god-list test binds rows with bind and compares their icons with iconOf.
 */
package com.zennovio.greekandromangods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private TabLayout tabs;
    private ViewPager pager;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabs = (TabLayout) activity.findViewById(R.id.tab_layout);
        pager = (ViewPager) activity.findViewById(R.id.pager);
    }

    /**
     * Idling the main looper runs any pending work from the tab-to-pager hand-off before the
     * fragment is read. The fragment for the position is then asked of the pager's own adapter.
     */
    private Fragment select(int position) {
        tabs.getTabAt(position).select();
        ShadowLooper.idleMainLooper();
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    @Test
    public void opensOnThreeTabsJoinedToThePager() {
        assertEquals(3, tabs.getTabCount());
        assertEquals(activity.getString(R.string.tab_to_roman), tabs.getTabAt(0).getText());
        Class<?>[] pages = {ToRomanFragment.class, ToGreekFragment.class, GodInfoList.class};
        for (int i = 0; i < pages.length; i++) {
            Fragment page = select(i);
            assertEquals(i, pager.getCurrentItem());
            assertEquals(pages[i], page.getClass());
            assertTrue(page.getView().isShown());
        }
        // Checks the reverse link: moving the pager in code must select the matching tab.
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void toRomanPageAsksForTheGreekName() {
        playQuiz(0, R.id.roman_name, R.array.roman_gods_array, R.array.greek_gods_array);
    }

    @Test
    public void toGreekPageAsksForTheRomanName() {
        playQuiz(1, R.id.greek_name, R.array.greek_gods_array, R.array.roman_gods_array);
    }

    /**
     * The shown name comes from shownArray and the answer is the same index in expectedArray. On
     * tab 0 a name from roman_gods_array expects its partner in greek_gods_array. All three
     * arrays, and the descriptions, must stay parallel by index.
     */
    private void playQuiz(int position, int shownId, int shownArray, int expectedArray) {
        View page = select(position).getView();
        TextView shown = page.findViewById(shownId);
        TextView description = page.findViewById(R.id.god_description);
        EditText answer = page.findViewById(R.id.answer_edit_text);
        View check = page.findViewById(R.id.check_answer_btn);
        List<String> names = Arrays.asList(activity.getResources().getStringArray(shownArray));
        String[] expected = activity.getResources().getStringArray(expectedArray);
        String[] descriptions = activity.getResources().getStringArray(R.array.gods_description_array);

        String god = shown.getText().toString();
        assertEquals(descriptions[names.indexOf(god)], description.getText().toString());

        // A wrong answer clears the field. The second check then runs on an empty field, which
        // must also count as incorrect and must leave the same god shown.
        answer.setText("Nobody");
        click(check, R.string.toast_incorrect);
        assertEquals("", answer.getText().toString());
        click(check, R.string.toast_incorrect);
        assertEquals(god, shown.getText().toString());

        // The give-answer button fills the field with the expected name, so the next check must
        // pass and clear the field.
        click(page.findViewById(R.id.give_answer_btn), R.string.toast_answer_given);
        assertEquals(expected[names.indexOf(god)], answer.getText().toString());
        click(check, R.string.toast_correct);
        assertEquals("", answer.getText().toString());

        // A right answer in any case draws a random god, which may be the same one again.
        int tries = 0;
        do {
            god = shown.getText().toString();
            answer.setText(expected[names.indexOf(god)].toUpperCase());
            click(check, R.string.toast_correct);
        } while (shown.getText().toString().equals(god) && ++tries < 50);
        assertNotEquals(god, shown.getText().toString());
        // The description must follow the newly drawn god, not stay on the old one.
        assertEquals(descriptions[names.indexOf(shown.getText().toString())], description.getText().toString());
    }

    /**
     * Resetting first stops a toast left over from an earlier click from satisfying the check.
     */
    private void click(View button, int toast) {
        ShadowToast.reset();
        button.performClick();
        assertEquals(activity.getString(toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void godsTabListsEveryGodWithItsOwnIcon() {
        RecyclerView list = select(2).getView().findViewById(R.id.recycler_view_menu);
        assertEquals(17, list.getAdapter().getItemCount());
        // A child count above zero shows that layout really produced rows, not just an adapter
        // count.
        assertTrue(list.getChildCount() > 0);

        // Collects the drawable resource id of each of the 17 rows, so a set size of 17 means no
        // two gods share an icon.
        Set<Integer> icons = new HashSet<>();
        for (int i = 0; i < 17; i++) {
            icons.add(iconOf(bind(list, i)));
        }
        assertEquals(17, icons.size());

        // Position 14 is checked in full: both names, the long description from the same array
        // index, and its own icon.
        View hestia = bind(list, 14);
        assertEquals("Hestia", ((TextView) hestia.findViewById(R.id.god_name_greek)).getText().toString());
        assertEquals("Vesta", ((TextView) hestia.findViewById(R.id.god_name_roman)).getText().toString());
        assertEquals(activity.getResources().getStringArray(R.array.gods_description_long_array)[14],
                ((TextView) hestia.findViewById(R.id.god_description_long)).getText().toString());
        assertEquals(R.drawable.icon_god_hestia, iconOf(hestia));
    }

    /**
     * Creating and binding a holder directly lets any position be checked, even one not laid out
     * on screen. View type 0 is passed for every row.
     */
    private static View bind(RecyclerView list, int position) {
        GodListAdapter adapter = (GodListAdapter) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, position);
        return row.itemView;
    }

    /**
     * The Robolectric shadow records which resource the drawable was loaded from, so rows are
     * compared by resource id rather than by bitmap.
     */
    private static int iconOf(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
    }
}
