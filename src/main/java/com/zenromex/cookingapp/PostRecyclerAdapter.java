/*
 * Shows Post rows with a title, a description, an asset image and a fixed button label, all in
 * Tahoma, and opens PostsActivity when that button is tapped. It serves whatever post list it is
 * given, such as the liked posts in LikedPostsActivity. Like CityRecyclerAdapter, each bind starts
 * loading a fresh interstitial into one shared field. A button tap starts PostsActivity from
 * G.currentActivity and then shows that ad with a one-in-three chance.
 */
package com.zenromex.cookingapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Random;

public class PostRecyclerAdapter extends RecyclerView.Adapter<PostRecyclerAdapter.SecondCollectionViewHolder> {

    private Context context;
    /**
     * Kept by reference and not copied, so getItemCount and each bind read the caller's list as it
     * is at that moment.
     */
    private List<Post> posts;
    /**
     * Replaced on each bind, so a tap shows the ad of the row bound last, not necessarily that of
     * the tapped row.
     */
    private InterstitialAd mInterstitialAd;

    public PostRecyclerAdapter(Context context, List<Post> posts) {
        this.context = context;
        this.posts = posts;
    }

    public class SecondCollectionViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_postTitle;
        public TextView txt_postDesc;
        public ImageView img_post;
        public Button btn_more;

        public SecondCollectionViewHolder(View itemView) {
            super(itemView);
            txt_postTitle = itemView.findViewById(R.id.txt_postTitle);
            txt_postDesc = itemView.findViewById(R.id.txt_postDesc);
            img_post = itemView.findViewById(R.id.img_post);
            btn_more = itemView.findViewById(R.id.btn_more);
            // Each of the three views loads the font from assets separately; this happens once per
            // holder, not on every bind.
            Typeface typefaceTitle = Typeface.createFromAsset(txt_postTitle.getContext().getAssets(), "font/tahoma.ttf");
            txt_postTitle.setTypeface(typefaceTitle);
            Typeface typefaceDesc = Typeface.createFromAsset(txt_postDesc.getContext().getAssets(), "font/tahoma.ttf");
            txt_postDesc.setTypeface(typefaceDesc);
            Typeface typeface = Typeface.createFromAsset(btn_more.getContext().getAssets(), "font/tahoma.ttf");
            // The label is set once here because it is the same on every row.
            btn_more.setText("بیشتر");
            btn_more.setTypeface(typeface);
        }
    }

    @Override
    public PostRecyclerAdapter.SecondCollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new View
        View secondCollectionView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.post_item,
                        parent,
                        false);
        return new PostRecyclerAdapter.SecondCollectionViewHolder(secondCollectionView);
    }

    @Override
    public void onBindViewHolder(PostRecyclerAdapter.SecondCollectionViewHolder secondHolder, final int position) {
        final Post post = posts.get(position);
        Bundle extras = new Bundle();
        // Caps AdMob ads at the T content rating.
        extras.putString("max_ad_content_rating", "T");
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_fullscreen_banner));
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build());
        secondHolder.txt_postTitle.setText(post.getTitle());
        secondHolder.txt_postDesc.setText(post.getDesc());
        Picasso.with(context).load("file:///android_asset/" + post.getIcon() + ".jpg").into(secondHolder.img_post);
        // Only the button reacts to taps; the rest of the row gets no click listener here.
        secondHolder.btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent postIntent = new Intent(G.currentActivity, PostsActivity.class);
                // Sends the row index as an int, not the Post. It is the position in the list this
                // adapter holds, which is the liked list when used from LikedPostsActivity.
                postIntent.putExtra("POSITION", position);
                // Uses the activity last recorded by EnhancedActivity.onResume rather than the
                // adapter's context.
                G.currentActivity.startActivity(postIntent);
                // nextInt(3) + 1 gives 1, 2 or 3, and only 1 passes, so the ad shows on about one
                // tap in three.
                int random_middle = new Random().nextInt(3) + 1;
                Log.i("rrrr", random_middle + "");
                if(random_middle<2) {
                    Log.i("rrrr", random_middle + "");
                    mInterstitialAd.show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }
}
