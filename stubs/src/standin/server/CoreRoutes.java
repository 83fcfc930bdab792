/*
 * Server stand-in calls shared by every area: app version and its APK, the test grid, the user's located
 * region, uploads and the files they store, and the web pages (vue/..., mall/...) the app's WebViews load.
 * The APK (stubs/data/polo.apk, 2.5 KB) is a real one of package com.evdavik.polo, versionCode 2, with no
 * code: `aapt package -M <a manifest with only <application/>> -I framework-res.apk -F polo.apk`, then signed
 * (v1, JAR signing) by `jarsigner` with a throw-away key of the stand-in's, not the app maker's.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public class CoreRoutes {

    static void register(final StandInServer s) {
        s.on("api/app/getVersion", req -> {
            JsonObject v = s.store.table("version").get(0).deepCopy();
            v.addProperty("updateUrl", req.base() + v.get("updateUrl").getAsString());
            return v;
        });
        s.on("files/polo.apk", req -> new StandInServer.Raw("application/vnd.android.package-archive",
                StandInServer.readAll(CoreRoutes.class.getResourceAsStream("/polo.apk"))));
        // The region the app located the user in (userId, city, province, district), kept on the user.
        s.on("api/app/upLoadLocatioin", req -> {
            JsonObject user = s.user(req.str("userId"));
            user.addProperty("city", req.str("city"));
            user.addProperty("province", req.str("province"));
            user.addProperty("district", req.str("district"));
            return null;
        });
        s.on("api/app/getData", req -> {
            JsonObject grid = s.store.find("grids", "id", req.str("id"));
            if (grid == null) {
                throw new StandInServer.Refusal("没有数据");
            }
            return grid;
        });
        // Multipart "file": kept, and answered with the address that serves it back.
        s.on("api/app/user/uploadFile", req -> {
            byte[] file = req.files.get("file");
            if (file == null) {
                throw new StandInServer.Refusal("请选择文件");
            }
            String name = s.store.table("files").size() + 1 + "-" + req.fileNames.get("file");
            JsonObject row = new JsonObject();
            row.addProperty("name", name);
            row.addProperty("data", new String(file, StandardCharsets.ISO_8859_1));
            s.store.table("files").add(row);
            return req.base() + "files/" + name;
        });
        s.on("files/*", req -> {
            JsonObject row = s.store.find("files", "name", req.path.substring("files/".length()));
            if (row == null) {
                throw new StandInServer.Refusal("没有这个文件");
            }
            return new StandInServer.Raw("application/octet-stream", row.get("data").getAsString().getBytes(StandardCharsets.ISO_8859_1));
        });
        StandInServer.Route page = req -> new StandInServer.Raw("text/html; charset=utf-8",
                ("<html><body><h1>" + req.path + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        s.on("vue/*", page);
        s.on("mall/*", page);
    }
}
