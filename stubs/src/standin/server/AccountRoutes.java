/*
 * Server stand-in calls of the accounts, SMS codes, login, profile, real-name certification, trade password, VIP cards, favourites.
 * SMS codes are kept in table "sms" {phone, fl, code, checked} and printed, since no SMS can be sent:
 * fl 0 is for a phone that has no account yet (register, bind), 1 for a signed-in user (trade password,
 * bank card); the call that takes the code checks whose phone it is.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Random;
import java.util.UUID;

public class AccountRoutes {
    private static final Random RANDOM = new Random();
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** What the app sends for an empty password: the SHA-256 hex of "". */
    static final String EMPTY_HASH = sha256("");

    static void register(final StandInServer s) {
        s.on("api/app/sendMsgCheck", req -> {
            String phone = req.need("phone", "手机号不能为空");
            if (!phone.matches("1[3-9]\\d{9}")) {
                throw new StandInServer.Refusal("手机号格式不正确");
            }
            String fl = req.str("fl") == null ? "0" : req.str("fl");
            if ("0".equals(fl) && s.store.find("users", "mobile", phone) != null) {
                throw new StandInServer.Refusal("用户已存在");
            }
            s.store.table("sms").removeIf(r -> phone.equals(r.get("phone").getAsString()) && fl.equals(r.get("fl").getAsString()));
            JsonObject sms = new JsonObject();
            sms.addProperty("phone", phone);
            sms.addProperty("fl", fl);
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            s.store.table("sms").add(sms);
            System.out.println("[stand-in] SMS to " + phone + " (fl " + fl + "): code " + sms.get("code").getAsString());
            return msg("验证码已发送");
        });
        s.on("api/app/checkPhoneCode", req -> {
            code(s, req.need("phone", "手机号不能为空"), null, req.need("phoneCode", "验证码不能为空")).addProperty("checked", true);
            return new JsonObject();
        });
        s.on("api/app/register", req -> {
            String mobile = req.need("mobile", "手机号不能为空");
            String password = password(req.str("password"), req.str("confirmPassword"));
            if (s.store.find("users", "mobile", mobile) != null) {
                throw new StandInServer.Refusal("用户已存在");
            }
            JsonObject sms = checked(s, mobile);
            JsonObject user = new JsonObject();
            user.addProperty("mobile", mobile);
            user.addProperty("password", password);
            user.addProperty("tradePassword", "");
            // Named by its phone until the user picks a nickname (other calls read nickName).
            user.addProperty("nickName", mobile);
            user.addProperty("sex", 0);
            user.addProperty("headImageUrl", "");
            user.addProperty("realName", "");
            user.addProperty("idcard", "");
            user.addProperty("realNameInfo", "0");
            user.addProperty("balance", 0.0);
            user.addProperty("allowance", 0.0);
            user.addProperty("isRecharge", 1);
            user.addProperty("isPutForward", 0);
            for (String f : new String[]{"city", "province", "district"}) {
                user.addProperty(f, "");
            }
            s.store.insert("users", user);
            s.store.table("sms").remove(sms);
            return msg("注册成功");
        });
        s.on("api/app/login", req -> {
            JsonObject user = s.store.find("users", "mobile", req.need("mobile", "手机号不能为空"));
            if (user == null) {
                throw new StandInServer.Refusal("用户不存在");
            }
            if (!user.get("password").getAsString().equals(req.str("password"))) {
                throw new StandInServer.Refusal("密码错误");
            }
            user.addProperty("token", UUID.randomUUID().toString());
            JsonObject version = s.store.table("version").get(0);
            JsonObject login = new JsonObject();
            login.addProperty("accessToken", user.get("token").getAsString());
            login.addProperty("userId", user.get("id").getAsString());
            login.addProperty("mobile", user.get("mobile").getAsString());
            login.addProperty("tradPassword", String.valueOf(!user.get("tradePassword").getAsString().isEmpty()));
            login.addProperty("version", version.get("version").getAsString());
            login.addProperty("updateUrl", req.base() + version.get("updateUrl").getAsString());
            return login;
        });
        s.on("api/app/forgetPassword", req -> {
            String mobile = req.need("mobile", "手机号不能为空");
            JsonObject user = s.store.find("users", "mobile", mobile);
            if (user == null) {
                throw new StandInServer.Refusal("用户不存在");
            }
            JsonObject sms = code(s, mobile, null, req.need("validateCode", "验证码不能为空"));
            user.addProperty("password", password(req.str("password"), req.str("confirmPassword")));
            s.store.table("sms").remove(sms);
            return msg("密码重置成功");
        });
        s.on("api/app/getUserInfo", req -> mineInfo(s, s.user(req.str("id"))));
        // Changes only what the screen sets: a profile save sends nickName (and sex with it), a head
        // image once uploaded; the bind screen sends phone alone. The primitive counts are ignored.
        s.on("api/app/updateUserInfo", req -> {
            JsonObject user = s.user(req.str("userId"));
            if (req.str("nickName") != null) {
                if (req.str("nickName").trim().isEmpty()) {
                    throw new StandInServer.Refusal("昵称不能为空");
                }
                user.addProperty("nickName", req.str("nickName").trim());
                if (req.str("sex") != null) {
                    user.addProperty("sex", Integer.parseInt(req.str("sex")));
                }
            }
            if (req.str("headImageUrl") != null) {
                user.addProperty("headImageUrl", req.str("headImageUrl"));
            }
            String phone = req.str("phone");
            if (phone != null) {
                JsonObject other = s.store.find("users", "mobile", phone);
                if (other != null && other != user) {
                    throw new StandInServer.Refusal("该手机号已被绑定");
                }
                s.store.table("sms").remove(checked(s, phone));
                user.addProperty("mobile", phone);
            }
            return mineInfo(s, user);
        });
        s.on("api/app/realNameAuthentication", req -> {
            JsonObject user = s.user(req.str("userId"));
            if ("1".equals(user.get("realNameInfo").getAsString())) {
                throw new StandInServer.Refusal("您已实名认证");
            }
            String name = req.need("realName", "请输入真实姓名");
            String idcard = req.need("idcard", "请输入身份证号码");
            if (!isIdCard(idcard)) {
                throw new StandInServer.Refusal("身份证号码格式不正确");
            }
            JsonObject done = new JsonObject();
            done.addProperty("realName", name);
            done.addProperty("idcard", idcard);
            for (String photo : new String[]{"idcardPhoto", "idcardBankPhoto", "idcardHandPhoto"}) {
                done.addProperty(photo, req.need(photo, "请上传三张身份证照片"));
            }
            for (String f : done.keySet()) {
                user.add(f, done.get(f));
            }
            user.addProperty("realNameInfo", "1");
            done.addProperty("userId", user.get("id").getAsString());
            return done;
        });
        // A first set, or a change: a trade password already set is replaced only when the old one
        // sent matches; sent with no old one (the set screen), the SMS code alone allows it.
        s.on("api/app/updateTradePassword", req -> {
            JsonObject user = s.user(req.str("userId"));
            String phone = req.need("phone", "请输入手机号");
            if (!phone.equals(user.get("mobile").getAsString())) {
                throw new StandInServer.Refusal("手机号与账号不符");
            }
            JsonObject sms = code(s, phone, null, req.need("phoneCode", "请输入验证码"));
            String newPassword = req.need("newPassword", "请输入新交易密码");
            if (newPassword.equals(EMPTY_HASH)) {
                throw new StandInServer.Refusal("请输入新交易密码");
            }
            String old = user.get("tradePassword").getAsString();
            if (!old.isEmpty() && req.str("oldPassword") != null && !old.equals(req.str("oldPassword"))) {
                throw new StandInServer.Refusal("原交易密码错误");
            }
            user.addProperty("tradePassword", newPassword);
            s.store.table("sms").remove(sms);
            return new JsonObject();
        });
        // Cards of the user whose phone is sent as id: named after their restaurant, with its logo.
        s.on("api/app/getVip", req -> {
            JsonObject user = s.store.find("users", "mobile", req.str("id"));
            if (user == null) {
                throw new StandInServer.Refusal("请先登录");
            }
            JsonArray cards = new JsonArray();
            for (JsonObject card : s.store.where("vipCards", "userId", user.get("id").getAsString())) {
                JsonObject shop = s.store.find("restaurants", "id", card.get("restaurantId").getAsString());
                JsonObject c = new JsonObject();
                c.addProperty("name", shop.get("name").getAsString() + card.get("level").getAsString());
                c.addProperty("logo", shop.get("logo").getAsString());
                cards.add(c);
            }
            return cards;
        });
        // Favourites of a type: "1" restaurants, "3" goods (foods), with their names, logos and prices.
        s.on("api/app/getUserCollection", req -> {
            JsonObject user = s.user(req.str("userId"));
            String type = req.need("type", "请选择收藏类型");
            if (!type.equals("1") && !type.equals("3")) {
                throw new StandInServer.Refusal("收藏类型不正确");
            }
            JsonArray items = new JsonArray();
            for (JsonObject fav : s.store.where("collections", "userId", user.get("id").getAsString())) {
                if (!fav.get("type").getAsString().equals(type)) {
                    continue;
                }
                boolean shop = type.equals("1");
                JsonObject row = s.store.find(shop ? "restaurants" : "foods", "id", fav.get("targetId").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("id", row.get("id").getAsString());
                item.addProperty("name", row.get("name").getAsString());
                item.addProperty("logo", row.get(shop ? "logo" : "image_url").getAsString());
                item.addProperty("price", shop ? row.get("consume").getAsDouble() : row.get("unit_price").getAsDouble());
                items.add(item);
            }
            return items;
        });
    }

    /** The profile as MineInfo names it, with the user's counts; never the password hashes. */
    static JsonObject mineInfo(StandInServer s, JsonObject user) {
        String id = user.get("id").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("id", id);
        info.addProperty("userId", id);
        info.add("sex", user.get("sex"));
        info.add("nickName", user.get("nickName"));
        info.add("headImageUrl", user.get("headImageUrl"));
        info.add("phone", user.get("mobile"));
        info.add("username", user.get("mobile"));
        info.add("realName", user.get("realName"));
        info.add("idcard", user.get("idcard"));
        info.add("realNameInfo", user.get("realNameInfo"));
        info.addProperty("collectionNumber", s.store.where("collections", "userId", id).size());
        info.addProperty("recommendNumber", s.store.where("users", "recommendId", id).size());
        info.addProperty("membershipCardNumber", s.store.where("vipCards", "userId", id).size());
        return info;
    }

    /** The code kept for this phone (for purpose fl, or any purpose when fl is null), or a refusal. */
    static JsonObject code(StandInServer s, String phone, String fl, String code) throws StandInServer.Refusal {
        for (JsonObject sms : s.store.where("sms", "phone", phone)) {
            if ((fl == null || fl.equals(sms.get("fl").getAsString())) && sms.get("code").getAsString().equals(code)) {
                return sms;
            }
        }
        throw new StandInServer.Refusal("验证码错误");
    }

    /** The new-phone code (fl 0) of this phone that checkPhoneCode accepted, or a refusal. */
    private static JsonObject checked(StandInServer s, String phone) throws StandInServer.Refusal {
        for (JsonObject sms : s.store.where("sms", "phone", phone)) {
            JsonElement checked = sms.get("checked");
            if (sms.get("fl").getAsString().equals("0") && checked != null && checked.getAsBoolean()) {
                return sms;
            }
        }
        throw new StandInServer.Refusal("请先验证手机号");
    }

    /** A new password hash, given twice alike and not the hash of nothing. */
    private static String password(String password, String confirm) throws StandInServer.Refusal {
        if (password == null || password.isEmpty() || password.equals(EMPTY_HASH)) {
            throw new StandInServer.Refusal("密码不能为空");
        }
        if (!password.equals(confirm)) {
            throw new StandInServer.Refusal("两次密码不一致");
        }
        return password;
    }

    private static JsonObject msg(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", text);
        return o;
    }

    /** 17 digits and the check character of their weighted sum. */
    static boolean isIdCard(String id) {
        if (!id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == "10X98765432".charAt(sum % 11);
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
