package com.belberix.client.ui.news;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SalesmanListActivityTest {

    private final ShopServer server = ShopServer.start();

    public SalesmanListActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aSalesmanOpensTheChatWithHim() throws Exception {
        Shop.signIn("client1", "123456");
        Activity main = Shop.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", "消息"));
        ((View) main.findViewById(R.id.stv_order_msg).getParent()).findViewById(R.id.tv_topbar_right).performClick();
        Activity salesmen = Shop.next(main);
        RecyclerView list = salesmen.findViewById(R.id.rv_salesman);
        assertEquals("tv_type: 李四\ntv_content: 13800000002\n", Shop.shown(list));
        list.getChildAt(0).performClick();
        Activity chat = Shop.next(salesmen);
        assertEquals("李四", Shop.text(chat.getWindow().getDecorView(), R.id.tv_topbar_title));
        Shop.type(chat, R.id.edt_msg, "您好");
        Shop.click(chat, R.id.tv_send);
        assertEquals("tv_reply: 张三\ntv_content: 您好\n", Shop.shown(chat.findViewById(R.id.rv_chat)));
    }
}
