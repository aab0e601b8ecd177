/*
 * Shows a list of City rows, each with its name in a Tahoma typeface and a JPEG from the app's
 * assets, and opens SecondActivity with the tapped City. Each bind also starts loading a fresh
 * interstitial ad into one shared field. A tap starts the next screen and then shows that ad with
 * a chance of 7 in 19. The click builds its Intent from G.currentActivity, so that field must
 * already hold an activity.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Random;

public class CityRecyclerAdapter extends RecyclerView.Adapter<CityRecyclerAdapter.CollectionViewHolder> {

    /**
     * Needed to build interstitials, read the ad unit string, load images with Picasso and start
     * SecondActivity.
     */
    private Context context;
    private List<City> collections;
    /**
     * Replaced on every bind, so a click shows the ad loaded for the row bound most recently, not
     * necessarily the tapped one.
     */
    private InterstitialAd mInterstitialAd;

    public CityRecyclerAdapter(Context context, List<City> collections) {
        this.context = context;
        this.collections = collections;
    }

    public class CollectionViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_icon;
        public TextView txt_city;

        public CollectionViewHolder(View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_icon);
            txt_city = itemView.findViewById(R.id.txt_city);
            // The font is read from assets once per holder, so recycled holders keep it without
            // reloading on each bind.
            Typeface typeface = Typeface.createFromAsset( txt_city.getContext().getAssets(), "font/tahoma.ttf");
            txt_city.setTypeface(typeface);
        }
    }
    @Override
    public CityRecyclerAdapter.CollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new View
        View collectionView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.city_item,
                        parent,
                        false);
        return new CityRecyclerAdapter.CollectionViewHolder(collectionView);
    }


    @Override
    public void onBindViewHolder(CollectionViewHolder holder, final int position) {
        final City collection = collections.get(position);
        Bundle extras = new Bundle();
        // AdMob network extra that caps served ads at the T content rating.
        extras.putString("max_ad_content_rating", "T");
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_fullscreen_banner));
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build());
        holder.txt_city.setText(collection.getName());
        Picasso.with(context).load("file:///android_asset/" + collection.getImage() + ".jpg").into(holder.img_icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(G.currentActivity, SecondActivity.class);
                // The whole City goes into the extra, so City must be Serializable or Parcelable
                // for this putExtra overload to compile.
                intent.putExtra("POSITION", collections.get(position));
                context.startActivity(intent);
                // nextInt(19) + 1 gives 1 to 19, and only 1 to 7 pass the check below, so the ad
                // shows on about 7 of 19 taps.
                int random_middle = new Random().nextInt(19) + 1;
                Log.i("rrrr", random_middle + "");
                if(random_middle<8) {
                    Log.i("rrrr", random_middle + "");
                    mInterstitialAd.show();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }
}
