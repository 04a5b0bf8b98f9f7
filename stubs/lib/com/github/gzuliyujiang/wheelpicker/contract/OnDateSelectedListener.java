// Stand-in for AndroidPicker's OnDateSelectedListener (com.github.gzuliyujiang.wheelpicker), not served: the members this app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
