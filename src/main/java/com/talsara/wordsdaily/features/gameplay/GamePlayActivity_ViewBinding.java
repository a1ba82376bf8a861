/*
 * Butter Knife view binding for GamePlayActivity. The constructor looks up each view under the
 * given root by id and writes it into the matching activity field, casting where a type is given.
 * Butter Knife throws if a required view is absent. It also resolves the gray color once from the
 * root's context. Unbinding does nothing, so the fields keep their views.
 */
package com.talsara.wordsdaily.features.gameplay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.talsara.wordsdaily.R;
import com.talsara.wordsdaily.custom.LetterBoard;
import com.talsara.wordsdaily.custom.layout.FlowLayout;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

public class GamePlayActivity_ViewBinding implements Unbinder {
  /**
   * Every view and color GamePlayObserver reads from the activity is assigned here, so this must
   * run on the inflated layout before those observers fire.
   */
  public GamePlayActivity_ViewBinding(GamePlayActivity target, View source) {
    target.mTextDuration = Utils.findRequiredViewAsType(source, R.id.text_duration, "field 'mTextDuration'", TextView.class);
    target.mLetterBoard = Utils.findRequiredViewAsType(source, R.id.letter_board, "field 'mLetterBoard'", LetterBoard.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", FlowLayout.class);
    target.mTextSelLayout = Utils.findRequiredView(source, R.id.text_sel_layout, "field 'mTextSelLayout'");
    target.mTextSelection = Utils.findRequiredViewAsType(source, R.id.text_selection, "field 'mTextSelection'", TextView.class);
    target.mAnsweredTextCount = Utils.findRequiredViewAsType(source, R.id.answered_text_count, "field 'mAnsweredTextCount'", TextView.class);
    target.mWordsCount = Utils.findRequiredViewAsType(source, R.id.words_count, "field 'mWordsCount'", TextView.class);
    target.mFinishedText = Utils.findRequiredViewAsType(source, R.id.finished_text, "field 'mFinishedText'", TextView.class);
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mLoadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mLoadingText'", TextView.class);
    target.mContentLayout = Utils.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'");
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    // Used in place of a found word's own color when the grayscale preference is on.
    target.mGrayColor = ContextCompat.getColor(source.getContext(), R.color.gray);
  }

  /**
   * Empty: the bound fields are not cleared and keep referencing their views.
   */
  @Override
  public void unbind() {
  }
}
