/*
 * Server stand-in calls of the delivery addresses (table "addresses"), shared by the location screen, the
 * address book and the checkout: list, list those a restaurant delivers to, add, change, delete.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class AddressRoutes {
    /** How far (km) a restaurant delivers. */
    static final double DELIVERY_KM = 5;
    private static final String[] FIELDS = {"addressee", "phone", "address", "detailed", "provinceId", "cityId", "areaId",
            "addresslat", "addresslng"};

    static void register(final StandInServer s) {
        s.on("api/app/userMineAddressList", req -> Store.array(list(s, s.user(req.str("userId")))));
        s.on("api/app/userAddressListIs", req -> {
            JsonObject shop = s.store.find("restaurants", "id", req.need("restaurantId", "请选择餐厅"));
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject a : list(s, s.user(req.str("userId")))) {
                Double km = km(a, shop);
                if (km != null && km <= DELIVERY_KM) {
                    near.add(a);
                }
            }
            return Store.array(near);
        });
        StandInServer.Route add = req -> {
            JsonObject user = s.user(req.str("userId"));
            JsonObject a = new JsonObject();
            a.addProperty("userId", user.get("id").getAsString());
            a.addProperty("sex", req.str("sex") == null ? 0 : Integer.parseInt(req.str("sex")));
            fill(a, req);
            for (String need : new String[]{"addressee", "phone", "detailed"}) {
                if (!a.has(need) || a.get(need).getAsString().isEmpty()) {
                    throw new StandInServer.Refusal("请填写完整的收货信息");
                }
            }
            s.store.insert("addresses", a);
            setDefault(s, a, req.str("isDefault"));
            return "添加成功";
        };
        s.on("api/app/addNewAddress", add);
        s.on("api/app/addMineAddress", add);
        s.on("api/app/updateMemAddress", req -> {
            JsonObject a = address(s, req.str("id"));
            fill(a, req);
            if (req.str("sex") != null) {
                a.addProperty("sex", Integer.parseInt(req.str("sex")));
            }
            setDefault(s, a, req.str("isDefault"));
            return "修改成功";
        });
        s.on("api/app/updateIsActived", req -> {
            address(s, req.str("id")).addProperty("deleted", true);
            return "删除成功";
        });
    }

    /** The user's addresses that are not deleted, the default one first. */
    static List<JsonObject> list(StandInServer s, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : s.store.where("addresses", "userId", user.get("id").getAsString())) {
            if (!a.has("deleted")) {
                rows.add(a.get("isDefault").getAsInt() == 1 ? 0 : rows.size(), a);
            }
        }
        return rows;
    }

    /** Distance in km between an address and a restaurant, or null when the address has no position. */
    static Double km(JsonObject address, JsonObject shop) {
        String lat = address.has("addresslat") ? address.get("addresslat").getAsString() : "";
        String lng = address.has("addresslng") ? address.get("addresslng").getAsString() : "";
        if (lat.isEmpty() || lng.isEmpty()) {
            return null;
        }
        return HomeRoutes.km(Double.parseDouble(lat), Double.parseDouble(lng),
                shop.get("latitude").getAsDouble(), shop.get("longitude").getAsDouble());
    }

    private static JsonObject address(StandInServer s, String id) throws StandInServer.Refusal {
        JsonObject a = s.store.find("addresses", "id", id);
        if (a == null || a.has("deleted")) {
            throw new StandInServer.Refusal("地址不存在");
        }
        return a;
    }

    private static void fill(JsonObject a, StandInServer.Req req) {
        for (String f : FIELDS) {
            if (req.str(f) != null) {
                a.addProperty(f, req.str(f));
            }
        }
    }

    /** isDefault 1 makes this the user's only default address. */
    private static void setDefault(StandInServer s, JsonObject a, String isDefault) {
        int on = isDefault == null ? (a.has("isDefault") ? a.get("isDefault").getAsInt() : 0) : Integer.parseInt(isDefault);
        if (on == 1) {
            for (JsonObject other : s.store.where("addresses", "userId", a.get("userId").getAsString())) {
                other.addProperty("isDefault", 0);
            }
        }
        a.addProperty("isDefault", on);
    }
}
