// Stand-in for com.bigkoo.pickerview.adapter.ArrayWheelAdapter (Android-PickerView, not served by any
// registry here): wheel entries over a list.
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    /**
     * The entry at index, or "" outside the list.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : (T) "";
    }

    @Override
    public int indexOf(T o) {
        return items.indexOf(o);
    }
}
