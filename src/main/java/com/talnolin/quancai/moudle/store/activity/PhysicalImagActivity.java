/*
 * Full-screen pager over a store's photos. start packs a ';'-separated URL string and a starting
 * index into the intent. onCreate splits the string into a list, hands it to PhysaicalAdapter and
 * jumps to the index. A play click reported by the adapter closes the screen.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.store.adapter.PhysaicalAdapter;
import com.talnolin.quancai.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * 查看实体店
 */
public class PhysicalImagActivity extends AppCompatActivity {
    public static void start(Context mContext, int tag, String titleStr, int position, String imageUrls) {
        Intent intent = new Intent(mContext, PhysicalImagActivity.class);
        intent.putExtra("from", tag);
        intent.putExtra("title", titleStr);
        intent.putExtra("index", position);
        intent.putExtra("imageUrls", imageUrls);
        if (!(mContext instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physical_imag);
        HackyViewPager hackyViewPager = findViewById(R.id.iv_physical);
        getIntent().getIntExtra("from", 0);
        getIntent().getStringExtra("title");
        // Defaults to -1 when the extra is missing; ViewPager clamps an index below 0 to the first
        // page.
        int intExtra1 = getIntent().getIntExtra("index", -1);
        String imageUrls = getIntent().getStringExtra("imageUrls");
        List<String> list = new ArrayList<String>();
        // StringTokenizer skips empty tokens, so "a;;b;" gives the two URLs a and b.
        StringTokenizer stringTokenizer = new StringTokenizer(imageUrls, ";");
        while (stringTokenizer.hasMoreTokens()) {
            list.add(stringTokenizer.nextToken());
        }

        PhysaicalAdapter physaicalAdapter = new PhysaicalAdapter(list, this);
        hackyViewPager.setAdapter(physaicalAdapter);
        physaicalAdapter.setOnPlayClickListener(this::onPlayClick);
        hackyViewPager.setCurrentItem(intExtra1);
    }
    private void onPlayClick(int position) {

        // Any play click closes the viewer, whatever its position.
        finish();
    }

}
