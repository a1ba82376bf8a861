package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackDispatcher;
import network.RequestQueueSingleton;
import app.support.MultiHandler;
import util.NetworkUtils;

import com.talsara.wordsdaily.Activity.BloglistActivity;
import com.talsara.wordsdaily.Activity.CommanmistakesActivity;
import com.talsara.wordsdaily.Activity.CommonAdjectiveActivity;
import com.talsara.wordsdaily.Activity.CommonNounActivity;
import com.talsara.wordsdaily.Activity.CommonWordlistActivity;
import com.talsara.wordsdaily.Activity.CommonWordsActivity;
import com.talsara.wordsdaily.Activity.CommonverbsActivity;
import com.talsara.wordsdaily.Activity.ConfusingwordActivity;
import com.talsara.wordsdaily.Activity.GredefinitionActivity;
import com.talsara.wordsdaily.Activity.GrewordsActivity;
import com.talsara.wordsdaily.R;
import com.talsara.wordsdaily.Activity.IeltswordsActivity;
import com.talsara.wordsdaily.Activity.MisprowordActivity;
import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;
import com.talsara.wordsdaily.Activity.QuotesActivity;
import com.talsara.wordsdaily.Activity.TofeelvocabActivity;
import com.talsara.wordsdaily.Activity.WaytosayActivity;
import com.talsara.wordsdaily.Activity.dictonaryActivity;

// Scroll listener shared by the list screens; kind selects the type of the owner.
public final class PagedScrollListener extends RecyclerView.OnScrollListener {
	/**
	 * Values 0 to 16 choose which activity type owner is cast to, and any other value makes owner
	 * a p0.o_2. If kind and the real type of owner do not match, the cast at the top of each
	 * branch fails.
	 */
	public final int kind;
	public final Object owner;

	/**
	 * Nothing is checked here. Because both fields are final, one listener stays bound to one
	 * owner, and a wrong pairing only shows up on the first callback.
	 */
	public PagedScrollListener(Object owner, int kind) {
		super();
		this.kind = kind;
		this.owner = owner;
	}

	/**
	 * Paging for kind 13, with the same steps as the inline cases of onScrolled. Only a positive dy can
	 * load. A load starts when the last index of quotes is reached. pageNumber is raised to count.
	 * When offline, a dialog is shown instead of loading. Any exception is printed, and that
	 * scroll event loads nothing.
	 * While the screen's page request is pending, no load starts.
	 */
	private final void handleQuotesScroll(RecyclerView recyclerView, int dx, int dy) {
		QuotesActivity activity = (QuotesActivity) this.owner;
		if(dy > 0) {
			try {
				LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				layoutManager.getChildCount();
				int count = layoutManager.getItemCount();
				layoutManager.findFirstVisibleItemPosition();
				// The target is size - 1, so an empty list gives -1 and matches only a result of
				// -1.
				if(layoutManager.findLastCompletelyVisibleItemPosition() == activity.quotes.size() - 1) {
					activity.quotes.size();
					// pageNumber becomes max(pageNumber, count). With pageNumber 20, a count of 25
					// sets it to 25, and a count of 15 leaves it at 20.
					if(count >= activity.pageNumber) {
						activity.pageNumber = count;
					}

					// When offline, the method returns before loadQuotes, so nothing is requested.
					// The next scroll that qualifies checks the network again.
					if(!NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
						try {
							AlertDialog.Builder builder = new AlertDialog.Builder(activity);
							builder.setCancelable(false);
							builder.setMessage(R.string.no_internet);
							builder.setPositiveButton("Ok", new ExitDialogListener(this, 10));
							builder.create();
							builder.show();
							return;
						}
						catch(Exception e) {
							e.printStackTrace();
							return;
						}
					}
					if(!activity.loadingPage)
					activity.loadQuotes();
				}
			}
			catch(Exception e) {
				e.printStackTrace();
				return;
			}
		}
	}

	/**
	 * Paging for kind 14, the same as handleQuotesScroll but over items and page, ending in
	 * loadFeed.
	 */
	private final void handleTofeelvocabScroll(RecyclerView recyclerView, int dx, int dy) {
		TofeelvocabActivity activity = (TofeelvocabActivity) this.owner;
		if(dy > 0) {
			try {
				LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				layoutManager.getChildCount();
				int count = layoutManager.getItemCount();
				layoutManager.findFirstVisibleItemPosition();
				if(layoutManager.findLastCompletelyVisibleItemPosition() == activity.items.size() - 1) {
					activity.items.size();
					if(count >= activity.page) {
						activity.page = count;
					}

					if(!NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
						try {
							AlertDialog.Builder builder = new AlertDialog.Builder(activity);
							builder.setCancelable(false);
							builder.setMessage(R.string.no_internet);
							builder.setPositiveButton("Ok", new ExitDialogListener(this, 12));
							builder.create();
							builder.show();
							return;
						}
						catch(Exception e) {
							e.printStackTrace();
							return;
						}
					}
					if(!activity.loadingPage)
					activity.loadFeed();
				}
			}
			catch(Exception e) {
				e.printStackTrace();
				return;
			}
		}
	}

	/**
	 * Paging for kind 15, the same as handleTofeelvocabScroll except for the number passed to
	 * ExitDialogListener.
	 */
	private final void handleWaytosayScroll(RecyclerView recyclerView, int dx, int dy) {
		WaytosayActivity activity = (WaytosayActivity) this.owner;
		if(dy > 0) {
			try {
				LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				layoutManager.getChildCount();
				int count = layoutManager.getItemCount();
				layoutManager.findFirstVisibleItemPosition();
				if(layoutManager.findLastCompletelyVisibleItemPosition() == activity.items.size() - 1) {
					activity.items.size();
					if(count >= activity.page) {
						activity.page = count;
					}

					if(!NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
						try {
							AlertDialog.Builder builder = new AlertDialog.Builder(activity);
							builder.setCancelable(false);
							builder.setMessage(R.string.no_internet);
							builder.setPositiveButton("Ok", new ExitDialogListener(this, 14));
							builder.create();
							builder.show();
							return;
						}
						catch(Exception e) {
							e.printStackTrace();
							return;
						}
					}
					if(!activity.loadingPage)
					activity.loadFeed();
				}
			}
			catch(Exception e) {
				e.printStackTrace();
				return;
			}
		}
	}

	/**
	 * Paging for kind 16, over words and page, ending in loadWords.
	 */
	private final void handleDictonaryScroll(RecyclerView recyclerView, int dx, int dy) {
		dictonaryActivity activity = (dictonaryActivity) this.owner;
		if(dy > 0) {
			try {
				LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				layoutManager.getChildCount();
				int count = layoutManager.getItemCount();
				layoutManager.findFirstVisibleItemPosition();
				if(layoutManager.findLastCompletelyVisibleItemPosition() == activity.words.size() - 1) {
					activity.words.size();
					if(count >= activity.page) {
						activity.page = count;
					}

					if(!NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
						try {
							AlertDialog.Builder builder = new AlertDialog.Builder(activity);
							builder.setCancelable(false);
							builder.setMessage(R.string.no_internet);
							builder.setPositiveButton("Ok", new ExitDialogListener(this, 17));
							builder.create();
							builder.show();
							return;
						}
						catch(Exception e) {
							e.printStackTrace();
							return;
						}
					}
					if(!activity.loadingPage)
					activity.loadWords();
				}
			}
			catch(Exception e) {
				e.printStackTrace();
				return;
			}
		}
	}

	/**
	 * Handles state values. For kinds 0 to 16, notifyDataSetChanged() is called on the owner's
	 * adapter whatever the state is. Any other kind does nothing here.
	 */
	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int state) {
		switch(this.kind) {
			case 0: {
				// Case 0 has no try. A failed cast, a null adapter or a missing layout manager
				// therefore propagates out of onScrollStateChanged, while cases 1 to 16 print
				// such errors and swallow them.
				BloglistActivity activity = (BloglistActivity) this.owner;
				recyclerView.getChildCount();
				// The flag is assigned only when the state is 0, the last completely visible
				// position equals the child count of the argument, and the flag is already true.
				if(state == 0 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getChildCount() && activity.firstLoad) {
					activity.firstLoad = true;
				}
				activity.blogAdapter.notifyDataSetChanged();
				return;
			}
			case 1: {
				CommanmistakesActivity activity = (CommanmistakesActivity) this.owner;
				try {
					// This case reads the child count from activity.recyclerView and discards it.
					// The comparison below still uses the recyclerView argument.
					activity.recyclerView.getChildCount();
					if(state == 0 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getChildCount() && activity.firstLoad) {
						activity.firstLoad = true;
					}
					activity.wordsAdapter.notifyDataSetChanged();
				}
				catch(Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 2: {
				CommonAdjectiveActivity activity = (CommonAdjectiveActivity) this.owner;
				try {
					recyclerView.getChildCount();
					if(state == 0 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getChildCount() && activity.firstLoad) {
						activity.firstLoad = true;
					}
					activity.feedAdapter.notifyDataSetChanged();
				}
				catch(Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 3: {
				CommonNounActivity activity = (CommonNounActivity) this.owner;
				try {
					recyclerView.getChildCount();
					if(state == 0 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getChildCount() && activity.firstLoad) {
						activity.firstLoad = true;
					}
					activity.adapter.notifyDataSetChanged();
				}
				catch(Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 4: {
				CommonWordlistActivity activity = (CommonWordlistActivity) this.owner;
				try {
					recyclerView.getChildCount();
					if(state == 0 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getChildCount() && activity.firstLoad) {
						activity.firstLoad = true;
					}
					activity.adapter.notifyDataSetChanged();
				}
				catch(Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 5: {
				CommonWordsActivity activity = (CommonWordsActivity) this.owner;
				try {
					recyclerView.getChildCount();
					if(state == 0 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getChildCount() && activity.firstLoad) {
						activity.firstLoad = true;
					}
					activity.adapter.notifyDataSetChanged();
				}
				catch(Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 6: {
				CommonverbsActivity activity = (CommonverbsActivity) this.owner;
				try {
					recyclerView.getChildCount();
					if(state == 0 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getChildCount() && activity.firstLoad) {
						activity.firstLoad = true;
					}
					activity.adapter.notifyDataSetChanged();
				}
				catch(Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 7: {
				ConfusingwordActivity activity = (ConfusingwordActivity) this.owner;
				try {
					recyclerView.getChildCount();
					if(state == 0 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getChildCount() && activity.firstLoad) {
						activity.firstLoad = true;
					}
					activity.adapter.notifyDataSetChanged();
				}
				catch(Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 8: {
				GredefinitionActivity activity = (GredefinitionActivity) this.owner;
				try {
					recyclerView.getChildCount();
					if(state == 0 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getChildCount() && activity.firstLoad) {
						activity.firstLoad = true;
					}
					activity.adapter.notifyDataSetChanged();
				}
				catch(Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 9: {
				GrewordsActivity activity = (GrewordsActivity) this.owner;
				try {
					recyclerView.getChildCount();
					if(state == 0 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getChildCount() && activity.firstLoad) {
						activity.firstLoad = true;
					}
					activity.adapter.notifyDataSetChanged();
				}
				catch(Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 10: {
				IeltswordsActivity activity = (IeltswordsActivity) this.owner;
				try {
					recyclerView.getChildCount();
					// Kind 10 tests canLoadMore, not firstLoad.
					if(state == 0 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getChildCount() && activity.canLoadMore) {
						activity.canLoadMore = true;
					}
					activity.adapter.notifyDataSetChanged();
				}
				catch(Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 11: {
				MisprowordActivity activity = (MisprowordActivity) this.owner;
				try {
					recyclerView.getChildCount();
					if(state == 0 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getChildCount() && activity.firstLoad) {
						activity.firstLoad = true;
					}
					activity.adapter.notifyDataSetChanged();
				}
				catch(Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 12: {
				QuotecatdetailActivity activity = (QuotecatdetailActivity) this.owner;
				try {
					activity.recyclerView.getChildCount();
					if(state == 0 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getChildCount() && activity.isFirstLoad) {
						activity.isFirstLoad = true;
					}
					activity.adapter.notifyDataSetChanged();
				}
				catch(Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 13: {
				QuotesActivity activity = (QuotesActivity) this.owner;
				try {
					activity.recyclerView.getChildCount();
					if(state == 0 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getChildCount() && activity.isFirstLoad) {
						activity.isFirstLoad = true;
					}
					activity.adapter.notifyDataSetChanged();
				}
				catch(Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 14: {
				TofeelvocabActivity activity = (TofeelvocabActivity) this.owner;
				try {
					recyclerView.getChildCount();
					if(state == 0 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getChildCount() && activity.isFirstLoad) {
						activity.isFirstLoad = true;
					}
					activity.adapter.notifyDataSetChanged();
				}
				catch(Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 15: {
				WaytosayActivity activity = (WaytosayActivity) this.owner;
				try {
					recyclerView.getChildCount();
					if(state == 0 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getChildCount() && activity.isFirstLoad) {
						activity.isFirstLoad = true;
					}
					activity.adapter.notifyDataSetChanged();
				}
				catch(Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 16: {
				dictonaryActivity activity = (dictonaryActivity) this.owner;
				try {
					activity.recyclerView.getChildCount();
					if(state == 0 && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getChildCount() && activity.hasMore) {
						activity.hasMore = true;
					}
					// Kind 16 refreshes the activity's adapter, as the other kinds do.
					activity.adapter.notifyDataSetChanged();
				}
				catch(Exception e) {
					e.printStackTrace();
				}
				return;
			}
			default:
				return;
		}
	}

	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		switch(this.kind) {
			case 0: {
				BloglistActivity activity = (BloglistActivity) this.owner;
				// Only dy > 0 can start a load. Upward scrolls, zero dy and dx never do.
				if(dy > 0) {
					// Case 0 has no try. A null or non-linear layout manager, or a failure while
					// building the request, throws out of onScrolled.
					LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
					layoutManager.getChildCount();
					int count = layoutManager.getItemCount();
					layoutManager.findFirstVisibleItemPosition();
					// The load fires on a qualifying scroll event at the last index while no page
					// request is pending. With an empty blogList the target is -1.
					if(layoutManager.findLastCompletelyVisibleItemPosition() == activity.blogList.size() - 1) {
						activity.blogList.size();
						// offset only grows. With offset 20, a count of 25 gives 25, and a count
						// of 15 keeps 20.
						if(count >= activity.offset) {
							activity.offset = count;
						}

						// When offline, the dialog is shown and no request is queued.
						if(!NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
							AlertDialog.Builder builder = new AlertDialog.Builder(activity);
							builder.setCancelable(false);
							builder.setMessage(R.string.no_internet);
							builder.setPositiveButton("Ok", new DialogActionListener(0));
							builder.create();
							builder.show();
						}
						else if(!activity.loadingPage) {
							// Case 0 queues a ListRequest for blogUrl on the shared
							// RequestQueueSingleton queue, instead of calling a load method on the
							// activity.
							activity.loadingPage = true;
							ListRequest request = new ListRequest(activity, activity.blogUrl, new CallbackDispatcher(activity, 6), new MultiHandler(activity, 5), 0);
							RequestQueueSingleton.getInstance(activity).addToRequestQueue(request);
						}
					}
				}
				return;
			}
			case 1: {
				CommanmistakesActivity activity = (CommanmistakesActivity) this.owner;
				if(dy > 0) {
					// From kind 1 on, any exception in the paging step is printed and the event is
					// dropped, so a failed load is retried only by a later scroll.
					try {
						LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
						layoutManager.getChildCount();
						int count = layoutManager.getItemCount();
						layoutManager.findFirstVisibleItemPosition();
						if(layoutManager.findLastCompletelyVisibleItemPosition() == activity.wordList.size() - 1) {
							activity.wordList.size();
							if(count >= activity.offset) {
								activity.offset = count;
							}

							// When offline, the inner return skips loadWords. A failure while
							// building the dialog also returns without loading.
							if(!NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
								try {
									AlertDialog.Builder builder = new AlertDialog.Builder(activity);
									builder.setCancelable(false);
									builder.setMessage(R.string.no_internet);
									builder.setPositiveButton("Ok", new DelayedDialogListener(this, 1));
									builder.create();
									builder.show();
									return;
								}
								catch(Exception e) {
									e.printStackTrace();
									return;
								}
							}
							if(!activity.loadingPage)
							activity.loadWords();
						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
				return;
			}
			case 2: {
				CommonAdjectiveActivity activity = (CommonAdjectiveActivity) this.owner;
				if(dy > 0) {
					try {
						LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
						layoutManager.getChildCount();
						int count = layoutManager.getItemCount();
						layoutManager.findFirstVisibleItemPosition();
						if(layoutManager.findLastCompletelyVisibleItemPosition() == activity.feedList.size() - 1) {
							activity.feedList.size();
							if(count >= activity.offset) {
								activity.offset = count;
							}

							if(!NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
								try {
									AlertDialog.Builder builder = new AlertDialog.Builder(activity);
									builder.setCancelable(false);
									builder.setMessage(R.string.no_internet);
									builder.setPositiveButton("Ok", new DelayedDialogListener(this, 3));
									builder.create();
									builder.show();
									return;
								}
								catch(Exception e) {
									e.printStackTrace();
									return;
								}
							}
							if(!activity.loadingPage)
							activity.loadFeed();
						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
				return;
			}
			case 3: {
				CommonNounActivity activity = (CommonNounActivity) this.owner;
				if(dy > 0) {
					try {
						LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
						layoutManager.getChildCount();
						int count = layoutManager.getItemCount();
						layoutManager.findFirstVisibleItemPosition();
						if(layoutManager.findLastCompletelyVisibleItemPosition() == activity.items.size() - 1) {
							activity.items.size();
							// Kinds 3 to 9 and 11 keep the position in pageIndex, kind 10 keeps it
							// in pageNumber, and kinds 1 and 2 keep it in offset.
							if(count >= activity.pageIndex) {
								activity.pageIndex = count;
							}

							if(!NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
								try {
									AlertDialog.Builder builder = new AlertDialog.Builder(activity);
									builder.setCancelable(false);
									builder.setMessage(R.string.no_internet);
									builder.setPositiveButton("Ok", new DelayedDialogListener(this, 5));
									builder.create();
									builder.show();
									return;
								}
								catch(Exception e) {
									e.printStackTrace();
									return;
								}
							}
							if(!activity.loadingPage)
							activity.loadFeed();
						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
				return;
			}
			case 4: {
				CommonWordlistActivity activity = (CommonWordlistActivity) this.owner;
				if(dy > 0) {
					try {
						LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
						layoutManager.getChildCount();
						int count = layoutManager.getItemCount();
						layoutManager.findFirstVisibleItemPosition();
						if(layoutManager.findLastCompletelyVisibleItemPosition() == activity.items.size() - 1) {
							activity.items.size();
							if(count >= activity.pageIndex) {
								activity.pageIndex = count;
							}

							if(!NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
								try {
									AlertDialog.Builder builder = new AlertDialog.Builder(activity);
									builder.setCancelable(false);
									builder.setMessage(R.string.no_internet);
									builder.setPositiveButton("Ok", new DelayedDialogListener(this, 7));
									builder.create();
									builder.show();
									return;
								}
								catch(Exception e) {
									e.printStackTrace();
									return;
								}
							}
							if(!activity.loadingPage)
							activity.loadFeed();
						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
				return;
			}
			case 5: {
				CommonWordsActivity activity = (CommonWordsActivity) this.owner;
				if(dy > 0) {
					try {
						LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
						layoutManager.getChildCount();
						int count = layoutManager.getItemCount();
						layoutManager.findFirstVisibleItemPosition();
						if(layoutManager.findLastCompletelyVisibleItemPosition() == activity.items.size() - 1) {
							activity.items.size();
							if(count >= activity.pageIndex) {
								activity.pageIndex = count;
							}

							if(!NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
								try {
									AlertDialog.Builder builder = new AlertDialog.Builder(activity);
									builder.setCancelable(false);
									builder.setMessage(R.string.no_internet);
									builder.setPositiveButton("Ok", new DelayedDialogListener(this, 9));
									builder.create();
									builder.show();
									return;
								}
								catch(Exception e) {
									e.printStackTrace();
									return;
								}
							}
							if(!activity.loadingPage)
							activity.loadFeed();
						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
				return;
			}
			case 6: {
				CommonverbsActivity activity = (CommonverbsActivity) this.owner;
				if(dy > 0) {
					try {
						LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
						layoutManager.getChildCount();
						int count = layoutManager.getItemCount();
						layoutManager.findFirstVisibleItemPosition();
						if(layoutManager.findLastCompletelyVisibleItemPosition() == activity.items.size() - 1) {
							activity.items.size();
							if(count >= activity.pageIndex) {
								activity.pageIndex = count;
							}

							if(!NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
								try {
									AlertDialog.Builder builder = new AlertDialog.Builder(activity);
									builder.setCancelable(false);
									builder.setMessage(R.string.no_internet);
									builder.setPositiveButton("Ok", new DelayedDialogListener(this, 13));
									builder.create();
									builder.show();
									return;
								}
								catch(Exception e) {
									e.printStackTrace();
									return;
								}
							}
							if(!activity.loadingPage)
							activity.loadFeed();
						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
				return;
			}
			case 7: {
				ConfusingwordActivity activity = (ConfusingwordActivity) this.owner;
				if(dy > 0) {
					try {
						LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
						layoutManager.getChildCount();
						int count = layoutManager.getItemCount();
						layoutManager.findFirstVisibleItemPosition();
						if(layoutManager.findLastCompletelyVisibleItemPosition() == activity.items.size() - 1) {
							activity.items.size();
							if(count >= activity.pageIndex) {
								activity.pageIndex = count;
							}

							if(!NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
								try {
									AlertDialog.Builder builder = new AlertDialog.Builder(activity);
									builder.setCancelable(false);
									builder.setMessage(R.string.no_internet);
									builder.setPositiveButton("Ok", new DelayedDialogListener(this, 17));
									builder.create();
									builder.show();
									return;
								}
								catch(Exception e) {
									e.printStackTrace();
									return;
								}
							}
							if(!activity.loadingPage)
							activity.loadFeed();
						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
				return;
			}
			case 8: {
				GredefinitionActivity activity = (GredefinitionActivity) this.owner;
				if(dy > 0) {
					try {
						LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
						layoutManager.getChildCount();
						int count = layoutManager.getItemCount();
						layoutManager.findFirstVisibleItemPosition();
						if(layoutManager.findLastCompletelyVisibleItemPosition() == activity.items.size() - 1) {
							activity.items.size();
							if(count >= activity.pageIndex) {
								activity.pageIndex = count;
							}

							if(!NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
								try {
									AlertDialog.Builder builder = new AlertDialog.Builder(activity);
									builder.setCancelable(false);
									builder.setMessage(R.string.no_internet);
									builder.setPositiveButton("Ok", new DelayedDialogListener(this, 21));
									builder.create();
									builder.show();
									return;
								}
								catch(Exception e) {
									e.printStackTrace();
									return;
								}
							}
							if(!activity.loadingPage)
							activity.loadFeed();
						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
				return;
			}
			case 9: {
				GrewordsActivity activity = (GrewordsActivity) this.owner;
				if(dy > 0) {
					try {
						LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
						layoutManager.getChildCount();
						int count = layoutManager.getItemCount();
						layoutManager.findFirstVisibleItemPosition();
						if(layoutManager.findLastCompletelyVisibleItemPosition() == activity.items.size() - 1) {
							activity.items.size();
							if(count >= activity.pageIndex) {
								activity.pageIndex = count;
							}

							if(!NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
								try {
									AlertDialog.Builder builder = new AlertDialog.Builder(activity);
									builder.setCancelable(false);
									builder.setMessage(R.string.no_internet);
									builder.setPositiveButton("Ok", new DelayedDialogListener(this, 23));
									builder.create();
									builder.show();
									return;
								}
								catch(Exception e) {
									e.printStackTrace();
									return;
								}
							}
							if(!activity.loadingPage)
							activity.loadFeed();
						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
				return;
			}
			case 10: {
				IeltswordsActivity activity = (IeltswordsActivity) this.owner;
				if(dy > 0) {
					try {
						LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
						layoutManager.getChildCount();
						int count = layoutManager.getItemCount();
						layoutManager.findFirstVisibleItemPosition();
						if(layoutManager.findLastCompletelyVisibleItemPosition() == activity.items.size() - 1) {
							activity.items.size();
							if(count >= activity.pageNumber) {
								activity.pageNumber = count;
							}

							if(!NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
								try {
									AlertDialog.Builder builder = new AlertDialog.Builder(activity);
									builder.setCancelable(false);
									builder.setMessage(R.string.no_internet);
									builder.setPositiveButton("Ok", new ExitDialogListener(this, 1));
									builder.create();
									builder.show();
									return;
								}
								catch(Exception e) {
									e.printStackTrace();
									return;
								}
							}
							if(!activity.loadingPage)
							activity.loadFeed();
						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
				return;
			}
			case 11: {
				MisprowordActivity activity = (MisprowordActivity) this.owner;
				if(dy > 0) {
					try {
						LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
						layoutManager.getChildCount();
						int count = layoutManager.getItemCount();
						layoutManager.findFirstVisibleItemPosition();
						if(layoutManager.findLastCompletelyVisibleItemPosition() == activity.items.size() - 1) {
							activity.items.size();
							if(count >= activity.pageIndex) {
								activity.pageIndex = count;
							}

							if(!NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
								try {
									AlertDialog.Builder builder = new AlertDialog.Builder(activity);
									builder.setCancelable(false);
									builder.setMessage(R.string.no_internet);
									builder.setPositiveButton("Ok", new ExitDialogListener(this, 4));
									builder.create();
									builder.show();
									return;
								}
								catch(Exception e) {
									e.printStackTrace();
									return;
								}
							}
							if(!activity.loadingPage)
							activity.loadFeed();
						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
				return;
			}
			case 12: {
				QuotecatdetailActivity activity = (QuotecatdetailActivity) this.owner;
				if(dy > 0) {
					try {
						LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
						layoutManager.getChildCount();
						int count = layoutManager.getItemCount();
						layoutManager.findFirstVisibleItemPosition();
						if(layoutManager.findLastCompletelyVisibleItemPosition() == activity.quotesArray.size() - 1) {
							activity.quotesArray.size();
							if(count >= activity.pageNumber) {
								activity.pageNumber = count;
							}

							if(!NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
								try {
									AlertDialog.Builder builder = new AlertDialog.Builder(activity);
									builder.setCancelable(false);
									builder.setMessage(R.string.no_internet);
									builder.setPositiveButton("Ok", new ExitDialogListener(this, 9));
									builder.create();
									builder.show();
									return;
								}
								catch(Exception e) {
									e.printStackTrace();
									return;
								}
							}
							// Kind 12 passes activity.cID as it is when the scroll arrives.
							if(!activity.loadingPage)
							activity.loadNextPage(activity.cID);
						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
				return;
			}
			case 13:
				handleQuotesScroll(recyclerView, dx, dy);
				return;
			case 14:
				handleTofeelvocabScroll(recyclerView, dx, dy);
				return;
			case 15:
				handleWaytosayScroll(recyclerView, dx, dy);
				return;
			case 16:
				handleDictonaryScroll(recyclerView, dx, dy);
				return;
			default: {
				// Recomputes the scrollbar thumbs of the library's fast scroller.
				p0.o_2 scroller = (p0.o_2) this.owner;
				// Offsets come from the view passed in, while ranges come from scroller.s and
				// sizes from scroller.r and scroller.q.
				int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
				int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
				int minimum = scroller.a;
				int computeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
				int height = scroller.r;
				// The vertical thumb is shown only when the range exceeds the height and the
				// height is at least a. Range 4000, height 1000 and a = 500 give true. Range 1000
				// gives false.
				scroller.t = computeVerticalScrollRange - height > 0 && height >= minimum;
				int computeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
				int width = scroller.q;
				boolean horizontalVisible;
				// Same rule for the horizontal thumb, using width q.
				if(computeHorizontalScrollRange - width > 0 && width >= minimum) {
					horizontalVisible = true;
				}
				else {
					horizontalVisible = false;
				}
				scroller.u = horizontalVisible;
				boolean verticalVisible = scroller.t;
				// With neither thumb shown, h(0) runs only when v is not already 0, so repeated
				// scroll events do not call it again.
				if(!verticalVisible && !horizontalVisible) {
					if(scroller.v != 0) {
						scroller.h(0);
					}
				}
				else {
					if(verticalVisible) {
						float extent = height;
						// The range is larger than height here. Example: height 1000, offset 1000
						// and range 4000 give l = (500 + 1000) * 1000 / 4000 = 375.
						scroller.l = (int) ((extent / 2.0F + computeVerticalScrollOffset) * extent / computeVerticalScrollRange);
						// This is int arithmetic and truncates. Height 1000 over range 3000 gives
						// 1000 * 1000 / 3000 = 333. At range 4000 it gives 250.
						scroller.k = Math.min(height, height * height / computeVerticalScrollRange);
					}
					if(scroller.u) {
						float extent = width;
						// Same formula as the vertical case. Width 800, offset 400 and range 1600
						// give o = (400 + 400) * 800 / 1600 = 400.
						scroller.o = (int) ((extent / 2.0F + computeHorizontalScrollOffset) * extent / computeHorizontalScrollRange);
						// Width 800 over range 1600 gives n = 800 * 800 / 1600 = 400, capped at
						// width.
						scroller.n = Math.min(width, width * width / computeHorizontalScrollRange);
					}
					int scrollerState = scroller.v;
					// From state 0 or 1 the scroller moves to 1. Any other v is left unchanged by
					// this callback.
					if(scrollerState == 0 || scrollerState == 1) {
						scroller.h(1);
					}
				}
				return;
			}
		}
	}
}
