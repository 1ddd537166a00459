// Stands in for the HuiYan face SDK's page colours (com.tencent.could.huiyansdk.enums, absent vendor part).
package com.tencent.could.huiyansdk.enums;

public enum PageColorStyle {
    Light, Dark
}
