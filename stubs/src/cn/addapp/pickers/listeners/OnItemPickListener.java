/*
 * Stand-in for the AndroidPicker (cn.addapp.pickers) listener, which no registry serves: told the
 * index and item chosen in a picker.SinglePicker.
 */
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
