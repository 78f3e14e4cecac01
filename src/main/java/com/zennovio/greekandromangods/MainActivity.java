/*
 * Builds the launcher screen from activity_main, adds three labelled tabs and links them to the
 * ViewPager both ways, so swiping moves the selected tab and tapping a tab moves the page.
 */
package com.zennovio.greekandromangods;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher activity: three tabs over a ViewPager whose pages PagerAdapter builds.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_to_roman));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_to_greek));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_gods));

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The page count is read after the three addTab calls, so it is 3. The tabs must be added
        // before this line for the pager to get a page per tab.
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
