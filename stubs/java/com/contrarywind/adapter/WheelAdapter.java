// Stand-in for com.contrarywind.adapter.WheelAdapter (Android-PickerView's wheel, not served by any
// registry here): what a wheel view reads its entries from.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
