package com.talsara.wordsdaily.features.gameplay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.talsara.wordsdaily.custom.LetterBoard;
import com.talsara.wordsdaily.custom.layout.FlowLayout;

import compat.ContextColors;
import viewbind.ViewLookup;

/**
 * Copies views from source into target's fields by resource id; each quoted string names its field
 * in the lookup's messages.
 */
public class GamePlayActivity_ViewBinding implements Unbinder {
  public GamePlayActivity_ViewBinding(GamePlayActivity target, View source) {
    // Typed lookups cast to the given class, so the layout's view type and the field type must
    // agree.
    target.mTextDuration = (TextView) ViewLookup.findViewAsType(source, 2131296904, "field 'mTextDuration'", TextView.class);
    target.mLetterBoard = (LetterBoard) ViewLookup.findViewAsType(source, 2131296627, "field 'mLetterBoard'", LetterBoard.class);
    target.mFlowLayout = (FlowLayout) ViewLookup.findViewAsType(source, 2131296555, "field 'mFlowLayout'", FlowLayout.class);
    target.mTextSelLayout = ViewLookup.findView(source, 2131296908, "field 'mTextSelLayout'");
    target.mTextSelection = (TextView) ViewLookup.findViewAsType(source, 2131296909, "field 'mTextSelection'", TextView.class);
    target.mAnsweredTextCount = (TextView) ViewLookup.findViewAsType(source, 2131296355, "field 'mAnsweredTextCount'", TextView.class);
    target.mWordsCount = (TextView) ViewLookup.findViewAsType(source, 2131297010, "field 'mWordsCount'", TextView.class);
    target.mFinishedText = (TextView) ViewLookup.findViewAsType(source, 2131296545, "field 'mFinishedText'", TextView.class);
    target.mLoading = ViewLookup.findView(source, 2131296653, "field 'mLoading'");
    target.mLoadingText = (TextView) ViewLookup.findViewAsType(source, 2131296654, "field 'mLoadingText'", TextView.class);
    target.mContentLayout = ViewLookup.findView(source, 2131296467, "field 'mContentLayout'");
    target.mAdView = (AdView) ViewLookup.findViewAsType(source, 2131296339, "field 'mAdView'", AdView.class);
    // The color is read once, from the source view's context; grayscale mode later paints found
    // words with this value.
    target.mGrayColor = ContextColors.getColor(source.getContext(), 2131099789);
  }
}
