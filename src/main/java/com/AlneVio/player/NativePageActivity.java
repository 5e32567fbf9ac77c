/*
 * Displays one tappable label. Tapping it hands an Intent with a respond extra back to the caller
 * and finishes, and ARModule.onActivityResult logs that extra.
 */
package com.AlneVio.player;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class NativePageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //创建帧布局
        FrameLayout frameLayout = new FrameLayout(this);

        //创建文本控件对象
        TextView textView = new TextView(this);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(30);
        textView.setText("点击我将返回 并携带参数返回");
        //将文本添加到帧布局
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                300);
        frameLayout.addView(textView, layoutParams);


        //设置文本点击事件
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //携带参数返回
                Intent intent = new Intent();
                intent.putExtra("respond", "我是原生页面");
                // REQUEST_CODE (1000) is passed as the result code. ARModule matches on the
                // request code and the respond extra, so it never reads this value.
                setResult(ARModule.REQUEST_CODE,intent);
                //销毁当前页面
                NativePageActivity.this.finish();
            }
        });
        setContentView(frameLayout);
    }
}
