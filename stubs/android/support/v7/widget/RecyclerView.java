package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * Stand-in for the support library's RecyclerView: a GridView that creates, recycles and binds the
 * adapter's holders.
 */
public class RecyclerView extends GridView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        setNumColumns(layoutManager.spanCount);
    }

    public void setAdapter(final a adapter) {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.a();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                x holder;
                if (convertView == null) {
                    holder = adapter.a(parent, 0);
                    holder.a.setTag(holder);
                } else {
                    holder = (x) convertView.getTag();
                    adapter.a(holder);
                }
                adapter.a(holder, position);
                return holder.a;
            }
        });
    }

    /**
     * The adapter: a() counts the items, a(parent, type) creates a holder, a(holder, position) binds
     * it and a(holder) is called before a used holder is bound again.
     */
    public abstract static class a<VH extends x> {

        public abstract int a();

        public abstract VH a(ViewGroup parent, int viewType);

        public abstract void a(VH holder, int position);

        public void a(VH holder) {
        }
    }

    /**
     * The view holder; a is the item view.
     */
    public abstract static class x {

        public final View a;

        public x(View itemView) {
            a = itemView;
        }
    }
}
