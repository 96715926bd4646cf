package android.support;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.ViewIds;

final class AppGridAdapter extends BaseAdapter {
	final PromotionPage page;
	private Activity activity;
	private LayoutInflater inflater;

	public AppGridAdapter(PromotionPage promotionPage, Activity localactivity) {
		this.page = promotionPage;
		this.activity = localactivity;
		this.inflater = LayoutInflater.from(localactivity);
	}

	public final int getCount() {
		int pageSize = 9;
		int totalSize = this.page.apps.size();
		if (totalSize >= (this.page.pageIndex + 1) * 9) {
			return pageSize;
		}
		return totalSize - this.page.pageIndex * 9;
	}

	public final Object getItem(int index) {
		return this.page.apps.get(this.page.pageIndex * 9 + index);
	}

	public final long getItemId(int index) {
		return 0;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View itemView = convertView;
		AppViewHolder holder = null;
		if (convertView == null) {
			holder = new AppViewHolder(this);
			itemView = inflater.inflate(LayoutIds.cross_promotion_view_item, null);
			holder.iconView = ((ImageView) itemView.findViewById(ViewIds.app_image_icon));
			holder.nameView = ((TextView) itemView.findViewById(ViewIds.app_text_name));
			holder.downloadView = itemView.findViewById(ViewIds.image_download);
			holder.themeView = itemView.findViewById(ViewIds.tag_theme);
			holder.hotView = itemView.findViewById(ViewIds.image_hot);
			holder.newView = ((ImageView) itemView.findViewById(ViewIds.image_new));
			itemView.setTag(holder);
		} else {
			holder = (AppViewHolder) convertView.getTag();
		}
		AppInfo appInfo = (AppInfo) getItem(position);
		if (appInfo != null) {
			holder.nameView.setText(appInfo.getLocalizedName());
			if (appInfo.installed) {
				holder.downloadView.setVisibility(View.GONE);
			} else {
				holder.downloadView.setVisibility(View.VISIBLE);
			}
			holder.iconView.setOnClickListener(new AppItemClickListener(this, appInfo));
			if (appInfo.iconUrl != null) {
				Picasso.with(activity).load(appInfo.iconUrl).placeholder(DrawableIds.cross_promotion_default).error(DrawableIds.cross_promotion_default).into(holder.iconView);
			}
			if (appInfo.isTheme) {
				holder.themeView.setVisibility(View.VISIBLE);
			} else {
				holder.themeView.setVisibility(View.GONE);
			}

			int type = AppInfo.STATUS_NONE;
			boolean valid_status_type = ((appInfo.promotionType != AppInfo.STATUS_NONE))
					&& (!appInfo.installed);
			if (valid_status_type) {
				boolean validTime = PromoUtils.toDays(System.currentTimeMillis())
						- PromoUtils.toDays(appInfo.promotionStartTime) < appInfo.promotionTime;
				if (validTime) {// 有效显示期间
					type = appInfo.promotionType;
				} else {
					type = AppInfo.STATUS_NONE;// 不显示
				}
			}

			if (type == AppInfo.STATUS_HOT) {
				holder.hotView.setVisibility(View.VISIBLE);
			} else {
				holder.hotView.setVisibility(View.GONE);
			}

			if (type == AppInfo.STATUS_NEW) {
				holder.newView.setVisibility(View.VISIBLE);
				switch (PromoUtils.getSysLanguage()) {
				case "en":
					holder.newView
							.setBackgroundResource(DrawableIds.cross_promotion_new);
					break;
				default:
					holder.newView
							.setBackgroundResource(DrawableIds.cross_promotion_new);
				}
			} else {
				holder.newView.setVisibility(View.GONE);
			}

		}
		return itemView;
	}
}
