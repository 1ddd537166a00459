/*
 * Shows picked picture thumbnails in a four-column grid, with the slot after the last picture
 * holding an add button. The constructor inflates one hidden, center-cropped item per allowed
 * picture. set supplies the thumbnail list and the full Uri list, and addPicture, removePosition
 * and removeAll change them. Each of these calls notifyDataChanged once onSizeChanged has marked
 * the view as sized. notifyDataChanged computes a square cell size from the width, places slots by
 * translation, loads thumbnails with Glide, sets this view's height and wires the Callback
 * listeners.
 */
package com.talnolin.quancai.widget.imagewatcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;

import java.util.ArrayList;
import java.util.List;

public class EditPicturesLayout_Copy extends FrameLayout {

    //设置图片最大张数
    public int maxNumber;

    /**
     * One params object is shared by every slot; each refresh rewrites its width and height to the
     * cell size.
     */
    private final FrameLayout.LayoutParams lpChildImage = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private final List<View> iPictureList = new ArrayList<>();
    private final SparseArray<ImageView> mVisiblePictureList = new SparseArray<>();//可见图片

    /**
     * Gap between cells in pixels: 2 dp converted and rounded, so a density of 1.5 gives 3.5,
     * truncated to 3.
     */
    private final int mSpace;
    /**
     * Set by the first onSizeChanged; before that, data changes are only stored, because cell size
     * needs getWidth.
     */
    private boolean isInit;
    private Callback mCallback;
    /**
     * Both lists start unset; set assigns them, and the add and remove methods change whichever
     * lists it stored.
     */
    private List<Uri> mThumbDataList;
    private List<Uri> mDataList;

    public EditPicturesLayout_Copy(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.picturesLayout);
        maxNumber = tArray.getInteger(R.styleable.picturesLayout_maxNumber, 5);
        tArray.recycle();
        mSpace = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()) + 0.5f);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        for (int i = 0; i < maxNumber; i++) {
            View childItem = layoutInflater.inflate(R.layout.item_edit_pictures_layout, this, false);
            ((SquareImageView) childItem.findViewById(R.id.iv)).setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Slots start hidden until a refresh decides which ones to show.
            childItem.setVisibility(View.GONE);
            addView(childItem);
            iPictureList.add(childItem);
        }
    }

    /**
     * Cell size is (width minus three gaps) / 4; for example, a width of 300 px with a 3 px gap
     * gives 291 / 4 = 72.75, truncated to 72.
     */
    private void notifyDataChanged() {
        int urlListSize = mThumbDataList != null ? mThumbDataList.size() : 0;
        if (mThumbDataList == null || mThumbDataList.size() == 0) {
            mThumbDataList = new ArrayList<>();
        }

        // Fails fast when the full list is shorter than the thumbnail list, since thumbnail clicks
        // hand mDataList to the callback.
        if (mThumbDataList.size() > mDataList.size()) {
            throw new IllegalArgumentException("dataList.size(" + mDataList.size() + ") > thumbDataList.size(" + mThumbDataList.size() + ")");
        }

        // Rows are 1 for up to 4 pictures, 2 for 5 to 8, and 3 for 9 or more, or for 8 when a
        // ninth slot holds the add button.
        int lineCount = 1;
        if (urlListSize >= 9 || (urlListSize == 8 && iPictureList.size() > 8)) {
            lineCount = 3;
        } else if (urlListSize > 4) {
            lineCount = 2;
        }

        int mImageWidth = (int) ((getWidth() * 1f - mSpace * 3) / 4);
        lpChildImage.width = mImageWidth;
        lpChildImage.height = mImageWidth;
        //指定位置显示指定图片
        mVisiblePictureList.clear();

        for (int i = 0; i < iPictureList.size(); i++) {
            View childItem = iPictureList.get(i);
            ImageView mImageView = (ImageView) childItem.findViewById(R.id.iv);
            View addButton = childItem.findViewById(R.id.iv_add);
            ImageView mCloseImageButton = (ImageView) childItem.findViewById(R.id.iv_mark);
            // The mark view of every slot is hidden on each refresh.
            mCloseImageButton.setVisibility(GONE);


            // Slot i sits at column i % 4 and row i / 4; with 72 px cells and a 3 px gap, slot 6
            // moves to (150, 75).
            if (i < urlListSize) {
                childItem.setVisibility(VISIBLE);
                mVisiblePictureList.put(i, mImageView);

                childItem.setLayoutParams(lpChildImage);
                Glide.with(getContext()).load(mThumbDataList.get(i)).into(mImageView);

                childItem.setTranslationX((i % 4) * (mImageWidth + mSpace));
                childItem.setTranslationY((i / 4) * (mImageWidth + mSpace));

                addButton.setVisibility(GONE);//隐藏添加按钮
            } else if (i == urlListSize) {
                childItem.setVisibility(VISIBLE);
                childItem.setLayoutParams(lpChildImage);

                childItem.setTranslationX((i % 4) * (mImageWidth + mSpace));
                childItem.setTranslationY((i / 4) * (mImageWidth + mSpace));
                addButton.setVisibility(VISIBLE);//显示添加按钮
            } else {
                childItem.setVisibility(GONE);
            }
        }

        // Height is rows times the cell size plus the gaps between rows; nine pictures give 72 * 3
        // + 3 * 2 = 222 px.
        getLayoutParams().height = mImageWidth * lineCount + mSpace * (lineCount - 1);
        // With four pictures the add slot at index 4 sits on a second row that lineCount leaves
        // out, so the one-row height is doubled.
        if (urlListSize == 4) {
            getLayoutParams().height = getLayoutParams().height * 2;
        }

        // For an empty list, slot 0 is shown with a placeholder background and an add button that
        // has its own listener.
        if (urlListSize == 0) {
            View lastItem = iPictureList.get(0);
            ImageView mImageView = (ImageView) lastItem.findViewById(R.id.iv);
            View addButton = lastItem.findViewById(R.id.iv_add);

            lastItem.setVisibility(VISIBLE);
            lastItem.setLayoutParams(lpChildImage);

            mImageView.setBackgroundResource(R.drawable.icon_placeholder);

            addButton.setVisibility(VISIBLE);
            addButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        mCallback.onAddPictureClick(v);
                    }
                }
            });
        } else if (urlListSize == 9) {
            View lastItem = iPictureList.get(8);
            ImageView mImageView = (ImageView) lastItem.findViewById(R.id.iv);
            View addButton = lastItem.findViewById(R.id.iv_add);
            lastItem.setVisibility(VISIBLE);
            lastItem.setLayoutParams(lpChildImage);
            mImageView.setBackgroundResource(R.drawable.icon_placeholder);
            addButton.setVisibility(GONE);
        }

        for (int i = 0; i < iPictureList.size(); i++) {
            //点击图片
            iPictureList.get(i).findViewById(R.id.iv).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (mCallback != null) {
                        // The clicked view is the iv itself, so findViewById returns it.
                        mCallback.onThumbPictureClick((ImageView) v.findViewById(R.id.iv), mVisiblePictureList, mDataList);
                    }
                }
            });
            //点击标记
            final int finalI = i;
            iPictureList.get(i).findViewById(R.id.iv_mark).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        // Passes the slot index captured in the loop, which equals the list
                        // position for picture slots.
                        mCallback.onMarkClick(v, finalI);
                    }
                }
            });

            // Only the add slot at index urlListSize gets its add listener replaced.
            if (i == urlListSize) {
                iPictureList.get(i).findViewById(R.id.iv_add).setOnClickListener(null);
                iPictureList.get(i).findViewById(R.id.iv_add).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallback != null) {
                            mCallback.onAddPictureClick(v);
                        }
                    }
                });
            }
        }
    }

    /**
     * 添加数据
     */
    public void addPicture(Uri uri) {
        // Appends the same Uri to both lists so their lengths stay equal.
        mThumbDataList.add(uri);
        mDataList.add(uri);
        if (isInit) {
            notifyDataChanged();
        }
    }

    public void addPicture(List<Uri> uris) {
        // Appends the whole list to both lists in the same order.
        mThumbDataList.addAll(uris);
        mDataList.addAll(uris);
        if (isInit) {
            notifyDataChanged();
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first size pass turns on refreshes and draws any data supplied before layout.
        isInit = true;
        notifyDataChanged();
    }

    /**
     * 删除数据
     */
    public void removeAll() {
        mThumbDataList.clear();
        mDataList.clear();
        if (isInit) {
            notifyDataChanged();
        }
        invalidate();
    }

    /**
     * 删除指定下的图片
     */
    public void removePosition(int position) {
        // A position outside the list throws IndexOutOfBoundsException before either list changes.
        mThumbDataList.remove(position);
        mDataList.remove(position);
        if (isInit) {
            notifyDataChanged();
        }
        invalidate();
    }

    public void set(List<Uri> thumbDataList, List<Uri> dataList) {
        // Stores the caller's lists themselves, so later adds and removes change them too; null
        // becomes an empty list.
        mThumbDataList = thumbDataList == null ? new ArrayList<Uri>() : thumbDataList;
        mDataList = dataList == null ? new ArrayList<Uri>() : dataList;
        if (isInit) {
            notifyDataChanged();
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }


    /**
     * Implemented by the host to react to taps; each method runs only while a callback is set.
     */
    public interface Callback {
        //点击图片
        void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageViewList, List<Uri> uriList);

        //点击添加按钮
        void onAddPictureClick(View view);

        //点击标记
        void onMarkClick(View view, int currentPosition);
    }

}
