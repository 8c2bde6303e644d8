/*
 * Wallet summary holding amounts as strings, a list of withdrawal modes and one rule object.
 * WithdrawMode reports one of four item types, chosen by its type string and by whether info is
 * present. emptyBean drops info, which moves a mode from its "has account" type to its "no
 * account" type. WechatBean holds the account details a mode carries, and it serves every mode
 * type, not only wechat.
 */
package com.drarivia.relieved.data.http.assets;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class WalletInfoBean {

    private String total_amount;
    private String balance;
    private String frozen_amount;
    private List<WithdrawMode> withdraw_mode;
    private WithdrawRuleBean withdraw_rule;

    public String getBalance() {
        return balance;
    }

    public String getFrozen_amount() {
        return frozen_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public List<WithdrawMode> getWithdraw_mode() {
        return withdraw_mode;
    }

    public WithdrawRuleBean getWithdraw_rule() {
        return withdraw_rule;
    }

    public static class WithdrawRuleBean {
        /**
         * is_apply : 0:不能提现 1:能提现
         */

        private int maximum;
        private int minimum;
        /**
         * The limits are doubles while maximum and minimum are ints, so comparing them widens the
         * ints to double.
         */
        private double can_amount_limit;
        private int is_apply;
        private String remark;
        private String type_text;
        private String tips;
        private double single_amount_limit;

        /**
         * True only when is_apply is exactly 1; 0, an unset field or any other value gives false.
         */
        public boolean isApply() {
            return is_apply == 1;
        }

        public double getCan_amount_limit() {
            return can_amount_limit;
        }

        public int getMaximum() {
            return maximum;
        }

        public int getMinimum() {
            return minimum;
        }

        public String getRemark() {
            return remark;
        }

        public String getTips() {
            return tips;
        }

        public String getType_text() {
            return type_text;
        }

        public double getSingle_amount_limit() {
            return single_amount_limit;
        }
    }

    /**
     * Serializable, so its info field must be Serializable too, and WechatBean is.
     */
    public static class WithdrawMode implements Serializable, MultiItemEntity{

        private WechatBean info;
        private String type;

        /**
         * 清除账号信息
         */
        public void emptyBean() {
            // After this call, getItemType returns 1 or 3 instead of 2 or 4.
            this.info = null;
        }

        /**
         * @return 1/2: 非微信方式，无/有账号信息
         *         3/4: 微信方式，无/有账号信息
         */
        @Override
        public int getItemType() {
            // The constant comes first in equals, so a null type takes the non-wechat branch.
            // Example: type "wechat" with info set gives 4, and type null with info set gives 2.
            if ("wechat".equals(type)) {
                if (info == null) {
                    return 3;
                }
                return 4;
            } else {
                if (info == null) {
                    return 1;
                }
                return 2;
            }
        }

        public WechatBean getInfo() {
            return info;
        }
    }

    public static class WechatBean implements Serializable {

        private String bank_number;
        private String nickname;
        private String mobile;
        private String headimgurl;
        private String username;

        public String getBank_number() {
            return bank_number;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUsername() {
            return username;
        }
    }
}
