package com.zenromex.cookingapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appbrain.AppBrainBanner;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.io.File;

public class PostsActivity extends EnhancedActivity {
	private Toolbar toolbar;
	public static Post p;
	private ImageView img_post;
	private TextView txt_post;
	private InterstitialAd mInterstitialAd;
	private AdView mAdView;
	AppBrainBanner appBrainBanner;
	private DatabaseHelper updateDBLike;
	public boolean state;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_posts);

		// admob banner, AppBrain banner shown when it fails to load
		appBrainBanner = findViewById(R.id.appbrain);
		mAdView = findViewById(R.id.adView);

		Bundle extras = new Bundle();
		// Ad content is limited to the "T" rating through the AdMob network extras.
		extras.putString("max_ad_content_rating", "T");

		AdRequest request = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

		mAdView.loadAd(request);

		// The listener is set after loadAd, and each outcome shows exactly one banner and hides
		// the other.
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				mAdView.setVisibility(View.VISIBLE);
				appBrainBanner.setVisibility(View.GONE);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

				appBrainBanner.setVisibility(View.VISIBLE);
				mAdView.setVisibility(View.GONE);
			}
		});

		txt_post = findViewById(R.id.txt_post);
		img_post = findViewById(R.id.img_post);

		Typeface face = Typeface
				.createFromAsset(getAssets(), "font/tahoma.ttf");
		txt_post.setTypeface(face);

		// POSITION defaults to 0, so an intent without the extra opens the first post; p is static
		// and shared with any other code that reads PostsActivity.p. The index is resolved against
		// the list of the screen that opened this one, which is still G.currentActivity here.
		p = (G.currentActivity instanceof LikedPostsActivity ? LikedPostsActivity.posts : SecondActivity.posts)
				.get(getIntent().getIntExtra("POSITION", 0));

		txt_post.setText(p.getDesc());

		Picasso.with(img_post.getContext()).load("file:///android_asset/" + p.getIcon() + ".jpg").into(img_post);

		/*
		 * Setting custom Action Bar
		 */
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		getSupportActionBar().setTitle(
				" " + p.getTitle());

		// force right-to-left layout
		if (getWindow().getDecorView().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR)
		{
			getWindow().getDecorView().setLayoutDirection(
					View.LAYOUT_DIRECTION_RTL);
		}

		// create connection to database
		updateDBLike = new DatabaseHelper(PostsActivity.this);
		File databaseFile = getApplicationContext().getDatabasePath(
				DatabaseHelper.DB_NAME);
		// The helper opens the database once before the copy is attempted when the file is
		// missing; a failed copy is only logged and the activity still runs.
		if (!databaseFile.exists()) {
			updateDBLike.getReadableDatabase();
			if (MainActivity.copyDatabase(PostsActivity.this)) {
				Log.i("PostActivity", "Copy database success");
			} else {
				Log.i("PostActivity", "Copy database fail");
			}
		}
	}

	public static void sharePost(Context con, Post p) {
		String shareBody = p.getTitle();
		String share = p.getDesc();
		// resource uri of the post image
		int imgId = con.getResources().getIdentifier(p.getIcon(), "drawable",
				con.getPackageName());
		Uri resId = Uri.parse("android.resource://" + con.getPackageName()
				+ "/" + imgId);
		// start create intent send
		Intent sharingIntent = new Intent();
		sharingIntent.setAction(Intent.ACTION_SEND);
		sharingIntent.setType("image/jpg");
		sharingIntent.putExtra(Intent.EXTRA_STREAM, resId);
		// Title and description are joined by a newline, e.g. "Soup\nBoil water".
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + share);
		con.startActivity(Intent.createChooser(sharingIntent,
				"Send your image"));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);

		// get menu item to set image
		MenuItem item = menu.findItem(R.id.like);

		// set item image
		// Any nonzero like value counts as liked; state must match the icon here because the like
		// action toggles from it.
		if (p.getLike() == 0) {
			state = false;
			@SuppressWarnings("deprecation")
			Drawable myDrawable = getResources().getDrawable(
					R.drawable.like);
			item.setIcon(myDrawable);
		} else {
			state = true;
			@SuppressWarnings("deprecation")
			Drawable myDrawable = getResources().getDrawable(
					R.drawable.pressedlike);
			item.setIcon(myDrawable);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {

			case R.id.home:

				// Back is sent to G.currentActivity rather than to this activity directly.
				G.currentActivity.onBackPressed();
				return true;

			case R.id.share:
				sharePost(this, p);
				return true;

			case R.id.like:
				Log.e("like_debug", state + " : ");
				// The flag flips before the branch, so state now holds the new liked value and is
				// the value written to the database below.
				state = !state;
				if (state) {
					// set item image
					@SuppressWarnings("deprecation")
					Drawable myDrawable = getResources().getDrawable(
							R.drawable.pressedlike);
					item.setIcon(myDrawable);
					p.setLike(1);
				} else {
					// set item image
					@SuppressWarnings("deprecation")
					Drawable myDrawable = getResources().getDrawable(
							R.drawable.like);
					item.setIcon(myDrawable);
					p.setLike(0);
				}
				// save state of current post in db
				updateDBLike.updateDB(state, p.getId());

				return true;

		}

		return super.onOptionsItemSelected(item);
	}

}
