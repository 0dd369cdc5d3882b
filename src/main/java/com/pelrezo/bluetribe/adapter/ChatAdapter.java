/*
 * Renders a chat list in a RecyclerView with three row kinds: machine replies, hint lines and user
 * messages. Each ChatGptEntity in the list supplies its own view type through getType.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in the text, the
 * translation state and the font size. The list and the font size level are shared state: setData
 * and setFontSize replace them and redraw every row. Taps on the translate and play buttons, and
 * the first bind of a finished reply that has not yet played, are reported to one
 * OnItemReceiveLinster that the host sets.
 */
package com.pelrezo.bluetribe.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.entity.ChatGptEntity;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Holds the caller's list by reference. Items that are not ChatGptEntity get view type 0 and
     * are left unbound.
     */
    private List<Object> objects;
    /**
     * Both colors are resolved once in the constructor. Blue styles the translate button while the
     * translation is hidden, and gray while it is shown.
     */
    private int colorBlue = 0;
    private int colorGray = 0;
    /**
     * Size level from 1 to 5. The constructor always overwrites this default of 3, and any other
     * value leaves the text sizes as the recycled views last had them.
     */
    private int font_size = 3;
    /**
     * Package-private and may be null; every callback site checks for null first.
     */
    OnItemReceiveLinster onItemReceiveLinster;

    /**
     * Holder for view type 2, a user message on the right. ButterKnife.bind fills the annotated
     * fields through the matching _ViewBinding class.
     */
    public class ViewUserContent extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_right)
        ImageView iv_right;
        @BindView(R.id.ll_right)
        LinearLayout ll_right;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_content_fanyi)
        TextView tv_content_fanyi;
        @BindView(R.id.tv_fanyi)
        TextView tv_fanyi;

        public ViewUserContent(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for view type 1, a hint line shown on the left with an inline icon.
     */
    public class ViewHitContent extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_left)
        LinearLayout ll_left;
        @BindView(R.id.iv_left)
        ImageView iv_left;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public ViewHitContent(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for view type 0, a machine reply with translate and play controls.
     */
    public class ViewMachineContent extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_left)
        LinearLayout ll_left;
        @BindView(R.id.iv_left)
        ImageView iv_left;
        @BindView(R.id.tv_content_fanyi)
        TextView tv_content_fanyi;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_fanyi)
        TextView tv_fanyi;
        @BindView(R.id.tv_bofang)
        ImageView tv_bofang;

        public ViewMachineContent(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Reads both colors through the context at once, so the context must already have its
     * resources. font_size sets the initial size level.
     */
    public ChatAdapter(Context context,int font_size) {
        this.mContext = context;
        colorBlue = mContext.getResources().getColor(R.color.blue);
        colorGray = mContext.getResources().getColor(R.color.gray_99);
        this.font_size = font_size;
    }
    /**
     * Keeps the list object itself, so later edits to it appear only after another notify call. A
     * null list gives a count of zero.
     */
    public void setData(List<Object> data){
        this.objects = data;
        notifyDataSetChanged();
    }

    /**
     * Every row is redrawn because text sizes are applied only during bind.
     */
    public void setFontSize(int font_size){
        this.font_size = font_size;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 0, 1 or 2 leaves this null, so every entity's getType must
        // return one of those three values.
        RecyclerView.ViewHolder viewHolder = null;
        // 0: machine reply, 1: hint, 2: user message
        if (viewType == 0) {
            // Inflating with attachToRoot set to false lets RecyclerView add the row itself while
            // the parent's layout params still apply.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_gpt_machine_item, parent, false);
            viewHolder = new ViewMachineContent(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_gpt_hit_item, parent, false);
            viewHolder = new ViewHitContent(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_gpt_user_item, parent, false);
            viewHolder = new ViewUserContent(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewMachineContent) {
            ViewMachineContent viewHolder = (ViewMachineContent) holder;
            // Items that are not ChatGptEntity skip binding entirely.
            if (objects.get(position) instanceof ChatGptEntity) {
                ChatGptEntity recordsBean = (ChatGptEntity) objects.get(position);
                viewHolder.ll_left.setVisibility(View.VISIBLE);
                // leading transparent image leaves room for the play button
                SpannableString spannableString = new SpannableString("    "+recordsBean.getContent());
                // The 36x36 pixel bounds set the size of the blank space. The span covers only
                // index 0, the first of the four prefixed spaces, so content "Hi" becomes six
                // characters with the image at position 0.
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.trans_bg);
                drawable.setBounds(0,0,36,36);
                spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE),0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.tv_content.setText(spannableString);
                // Both branches set the visibility and the button style, because a recycled holder
                // may still carry the state of a previous item.
                if (!TextUtils.isEmpty(recordsBean.getContentFanyi())){
                    viewHolder.tv_content_fanyi.setText(recordsBean.getContentFanyi());
                    viewHolder.tv_content_fanyi.setVisibility(View.VISIBLE);
                    viewHolder.tv_fanyi.setBackgroundResource(R.drawable.gray_f4_bg12);
                    viewHolder.tv_fanyi.setTextColor(colorGray);
                }else {
                    viewHolder.tv_content_fanyi.setVisibility(View.GONE);
                    viewHolder.tv_fanyi.setBackgroundResource(R.drawable.blue_ea_bg12);
                    viewHolder.tv_fanyi.setTextColor(colorBlue);
                }
                // Auto-play fires once per entity. Calling setPlay(true) before onPlay means a
                // later rebind of the same item sees isPlay as true and skips it. Replies that
                // have not ended never auto-play.
                if (!recordsBean.isPlay() && recordsBean.isEnd() && onItemReceiveLinster!=null){
                    recordsBean.setPlay(true);
                    onItemReceiveLinster.onPlay(recordsBean, position, viewHolder.tv_bofang);
                }
                // Levels map to sp sizes as 1 to 13, 2 to 15, 3 to 20, 4 to 22 and 5 to 25, and
                // both text views get the same size.
                if (font_size == 1){
                    viewHolder.tv_content_fanyi.setTextSize(13f);
                    viewHolder.tv_content.setTextSize(13f);
                }else if (font_size == 2){
                    viewHolder.tv_content_fanyi.setTextSize(15f);
                    viewHolder.tv_content.setTextSize(15f);
                }else if (font_size == 3){
                    viewHolder.tv_content_fanyi.setTextSize(20f);
                    viewHolder.tv_content.setTextSize(20f);
                }else if (font_size == 4){
                    viewHolder.tv_content_fanyi.setTextSize(22f);
                    viewHolder.tv_content.setTextSize(22f);
                }else if (font_size == 5){
                    viewHolder.tv_content_fanyi.setTextSize(25f);
                    viewHolder.tv_content.setTextSize(25f);
                }
                // Listeners are replaced on every bind, so they capture the current entity and
                // position. A manual play tap ignores isPlay.
                viewHolder.tv_bofang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemReceiveLinster!=null){
                            onItemReceiveLinster.onPlay(recordsBean, position, viewHolder.tv_bofang);
                        }
                    }
                });
                viewHolder.tv_fanyi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemReceiveLinster!=null){
                            // With no translation yet, a tap asks the host to fetch one through
                            // onFanyi. Once the text exists, taps only toggle its visibility and
                            // swap the button between gray (shown) and blue (hidden).
                            if (TextUtils.isEmpty(recordsBean.getContentFanyi())){
                                onItemReceiveLinster.onFanyi(recordsBean ,position);
                            }else {
                                if (viewHolder.tv_content_fanyi.getVisibility() == View.VISIBLE){
                                    viewHolder.tv_content_fanyi.setVisibility(View.GONE);
                                    viewHolder.tv_fanyi.setBackgroundResource(R.drawable.blue_ea_bg12);
                                    viewHolder.tv_fanyi.setTextColor(colorBlue);
                                }else {
                                    viewHolder.tv_content_fanyi.setVisibility(View.VISIBLE);
                                    viewHolder.tv_fanyi.setBackgroundResource(R.drawable.gray_f4_bg12);
                                    viewHolder.tv_fanyi.setTextColor(colorGray);
                                }
                            }
                        }
                    }
                });
            }
        } else if (holder instanceof ViewHitContent) {
            ViewHitContent viewHolder = (ViewHitContent) holder;
            if (objects.get(position) instanceof ChatGptEntity) {
                ChatGptEntity recordsBean = (ChatGptEntity) objects.get(position);
                viewHolder.ll_left.setVisibility(View.VISIBLE);
                // content needs at least six characters or setSpan throws. With a length of 20,
                // for example, the icon covers index 14.
                String content = recordsBean.getContent();
                SpannableStringBuilder builder = new SpannableStringBuilder(content);
                Drawable d = mContext.getResources().getDrawable(R.mipmap.small_hit);
                // Scales the drawable's minimum size by 4/3 using integer division, so 31x24
                // becomes 41x32.
                d.setBounds(0, 0, (d.getMinimumWidth() * 4 / 3), (d.getMinimumHeight() * 4 / 3));
                // Uses ImageSpan's default bottom alignment, unlike the baseline-aligned span on
                // machine rows.
                ImageSpan span = new ImageSpan(d);
                // replaces the sixth-to-last character with the hint icon
                builder.setSpan(span, content.length() - 6, content.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.tv_content.setText(builder);
            }
        } else if (holder instanceof ViewUserContent) {
            ViewUserContent viewHolder = (ViewUserContent) holder;
            if (objects.get(position) instanceof ChatGptEntity) {
                ChatGptEntity recordsBean = (ChatGptEntity) objects.get(position);
                viewHolder.ll_right.setVisibility(View.VISIBLE);
                // User text is set plainly, without the leading image, since user rows have no
                // play button.
                viewHolder.tv_content.setText(recordsBean.getContent());
                // As on machine rows, the button style follows the translation's visibility.
                if (!TextUtils.isEmpty(recordsBean.getContentFanyi())){
                    viewHolder.tv_content_fanyi.setText(recordsBean.getContentFanyi());
                    viewHolder.tv_content_fanyi.setVisibility(View.VISIBLE);
                    viewHolder.tv_fanyi.setBackgroundResource(R.drawable.gray_f4_bg12);
                    viewHolder.tv_fanyi.setTextColor(colorGray);
                }else {
                    viewHolder.tv_content_fanyi.setVisibility(View.GONE);
                    viewHolder.tv_fanyi.setBackgroundResource(R.drawable.blue_ea_bg12);
                    viewHolder.tv_fanyi.setTextColor(colorBlue);
                }
                if (font_size == 1){
                    viewHolder.tv_content_fanyi.setTextSize(13f);
                    viewHolder.tv_content.setTextSize(13f);
                }else if (font_size == 2){
                    viewHolder.tv_content_fanyi.setTextSize(15f);
                    viewHolder.tv_content.setTextSize(15f);
                }else if (font_size == 3){
                    viewHolder.tv_content_fanyi.setTextSize(20f);
                    viewHolder.tv_content.setTextSize(20f);
                }else if (font_size == 4){
                    viewHolder.tv_content_fanyi.setTextSize(22f);
                    viewHolder.tv_content.setTextSize(22f);
                }else if (font_size == 5){
                    viewHolder.tv_content_fanyi.setTextSize(25f);
                    viewHolder.tv_content.setTextSize(25f);
                }
                // Uses the same fetch-or-toggle logic as machine rows: onFanyi when no translation
                // exists, otherwise a visibility toggle.
                viewHolder.tv_fanyi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemReceiveLinster!=null){
                            if (TextUtils.isEmpty(recordsBean.getContentFanyi())){
                                onItemReceiveLinster.onFanyi(recordsBean ,position);
                            }else {
                                if (viewHolder.tv_content_fanyi.getVisibility() == View.VISIBLE){
                                    viewHolder.tv_content_fanyi.setVisibility(View.GONE);
                                    viewHolder.tv_fanyi.setBackgroundResource(R.drawable.blue_ea_bg12);
                                    viewHolder.tv_fanyi.setTextColor(colorBlue);
                                }else {
                                    viewHolder.tv_content_fanyi.setVisibility(View.VISIBLE);
                                    viewHolder.tv_fanyi.setBackgroundResource(R.drawable.gray_f4_bg12);
                                    viewHolder.tv_fanyi.setTextColor(colorGray);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's own type decides which holder is created; other items fall back to
        // RecyclerView's default type 0.
        if (objects.get(position) instanceof ChatGptEntity) {
            return ((ChatGptEntity) objects.get(position)).getType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, counts as empty.
        return objects == null ? 0 : objects.size();
    }

    /**
     * Only one listener is kept. Setting a new one replaces the old, and null turns the callbacks
     * off.
     */
    public void setOnItemReceiveLinster(OnItemReceiveLinster onItemReceiveLinster) {
        this.onItemReceiveLinster = onItemReceiveLinster;
    }

    /**
     * onFanyi asks for a translation of the item at the given position; onPlay also receives that
     * row's play ImageView.
     */
    public interface OnItemReceiveLinster {
        void onFanyi(Object object,int position);
        void onPlay(Object object,int position,ImageView imageView);
    }
}
