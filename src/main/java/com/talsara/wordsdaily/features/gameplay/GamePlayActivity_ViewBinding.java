package com.talsara.wordsdaily.features.gameplay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.talsara.wordsdaily.custom.LetterBoard;
import com.talsara.wordsdaily.custom.layout.FlowLayout;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

/**
 * Copies views from source into target's fields by resource id; each quoted string names its field
 * in the lookup's messages.
 */
public class GamePlayActivity_ViewBinding implements Unbinder {
  public GamePlayActivity_ViewBinding(GamePlayActivity target, View source) {
    // Typed lookups cast to the given class, so the layout's view type and the field type must
    // agree.
    target.mTextDuration = (TextView) Utils.findRequiredViewAsType(source, 2131296904, "field 'mTextDuration'", TextView.class);
    target.mLetterBoard = (LetterBoard) Utils.findRequiredViewAsType(source, 2131296627, "field 'mLetterBoard'", LetterBoard.class);
    target.mFlowLayout = (FlowLayout) Utils.findRequiredViewAsType(source, 2131296555, "field 'mFlowLayout'", FlowLayout.class);
    target.mTextSelLayout = Utils.findRequiredView(source, 2131296908, "field 'mTextSelLayout'");
    target.mTextSelection = (TextView) Utils.findRequiredViewAsType(source, 2131296909, "field 'mTextSelection'", TextView.class);
    target.mAnsweredTextCount = (TextView) Utils.findRequiredViewAsType(source, 2131296355, "field 'mAnsweredTextCount'", TextView.class);
    target.mWordsCount = (TextView) Utils.findRequiredViewAsType(source, 2131297010, "field 'mWordsCount'", TextView.class);
    target.mFinishedText = (TextView) Utils.findRequiredViewAsType(source, 2131296545, "field 'mFinishedText'", TextView.class);
    target.mLoading = Utils.findRequiredView(source, 2131296653, "field 'mLoading'");
    target.mLoadingText = (TextView) Utils.findRequiredViewAsType(source, 2131296654, "field 'mLoadingText'", TextView.class);
    target.mContentLayout = Utils.findRequiredView(source, 2131296467, "field 'mContentLayout'");
    target.mAdView = (AdView) Utils.findRequiredViewAsType(source, 2131296339, "field 'mAdView'", AdView.class);
    // The color is read once, from the source view's context; grayscale mode later paints found
    // words with this value.
    target.mGrayColor = ContextCompat.getColor(source.getContext(), 2131099789);
  }

  @Override
  public void unbind() {
  }
}
