/*
 * Holds server addresses as public static strings: one API base, three image bases, and endpoint
 * strings formed by appending a path to BASE_URL. The endpoint strings are built once, in
 * declaration order, when the class is first initialized, so each captures whatever BASE_URL held
 * at that moment. Callers read the fields directly, for example appending an image file name to an
 * image base. None of the fields is final, so any code can reassign any of them at run time.
 */
package com.service.newpe;

/**
 * All members are static, so an instance created through the implicit public constructor carries
 * no state of its own.
 */
public class Config {


   public static String BASE_URL = "https://service-portal.example/dashboard/api/user-app-v1/";
    /**
     * Ends in a slash so a caller can append a bare file name, and is written out in full rather
     * than built from BASE_URL, so changing one host does not change the other.
     */
    public static String BASE_URL_IMAGE_BANNER = "https://service-portal.example/dashboard/images/app-banner/";
    public static String BASE_URL_IMAGE = "https://service-portal.example/dashboard/uploads/operator-logo/thumb/";
    /**
     * This base uses a different host from the others and is not built from BASE_URL.
     * Changing BASE_URL has no effect on profile image addresses.
     */
    public static String BASE_URL_IMAGE_PROFILE = "https://www.partner-portal.example/dashboard/uploads/kyc-document/large/";

    /**
     * Each endpoint below is a plain concatenation evaluated during class initialization; because
     * the fields are not final they are not compile-time constants, so other classes read the
     * current field value rather than an inlined copy, and assigning a new string to one endpoint
     * field does reach later readers.
     */
    public static String LOGIN = BASE_URL + "login";
    public static String SIGNUP = BASE_URL + "retailer-signup";
    public static String SIGNUP_OTP = BASE_URL + "rsignup-otp";
    /**
     * Field names and paths do not line up one to one here: NEW_VERIFYOTP_DEVICE holds the
     * login-resend-otp path and VERIFY_DEVICE_OTP the login-new-device path, so choose a field by
     * the path it holds.
     */
    public static String NEW_VERIFYOTP_DEVICE = BASE_URL + "login-resend-otp";
    public static String VERIFY_DEVICE_OTP = BASE_URL + "login-new-device";
    public static String LOGIN_CHECK = BASE_URL + "login-check";
    public static String GOOGLE_PLAY_RECHARGE = BASE_URL + "api-google-play-recharge";
    public static String ADD_KYC = BASE_URL + "add_kyc";
    /**
     * KYC_Status is a different field from the lower-case kycStatus further down, which holds a
     * different path; Java names are case-sensitive, so a change of letter case selects the other
     * endpoint without any compile error.
     */
    public static String KYC_Status = BASE_URL + "kyc-status";
    public static String PReMIUMPLAN_VIEW = BASE_URL + "prime-plan-status";
    public static String PReMIUMPLAN_ACTIVE = BASE_URL + "active-prime-plan";
    public static String RECENT_SUCCESS_LIST = BASE_URL + "report-recharge-success";

    public static String PReMIUMPLAN_CHECK_PLAN = BASE_URL + "prime-plan-referral-level-ckeck";
    public static String FORGET_PASSWORD = BASE_URL + "send-user-password";

    public static String MOBILE_PREPAID_RECHARGE_OPERATOR = BASE_URL + "api-get-mobile-recharge-operator";
    public static String MOBILE_POSTPAID_RECHARGE_OPERATOR = BASE_URL + "all-operator-postpaid-payment-filter";
    public static String MOBILE_PREPAID_RECHARGE_SUBMIT = BASE_URL + "api-mobile-prepaid-recharge";
    public static String MOBILIE_MPLAN_ROFFER = BASE_URL + "planapi-mobile-roffer";
    public static String MOBILIE_MPLAN_VPLAN = BASE_URL + "planapi-mobile-offer-short";
    public static String MOBILE_POSTPAID_RECHARGE_SUBMIT = BASE_URL + "api-postpaid-recharge";
    public static String WALLET_AMOUNT = BASE_URL + "view-main-self-wallet";
    public static String RECHARGE_HISTORY=BASE_URL + "view-report-recharge-view";

    public static String DTH_RECHARGE_OPERATOR = BASE_URL + "all-operator-dth-recharge-filter";
    public static String DTH_BOOKING_OPERATOR = BASE_URL + "dth-booking-operator-filter";
    public static String DTH_BOOKING_PACKAGE = BASE_URL + "dth-booking-package-filter";
    public static String DTH_RECHARGE_SUBMIT = BASE_URL + "api-dth-recharge";

    public static String PAYMENT_MODE = BASE_URL + "all-payment-mode-filter";
    public static String ALL_BANK_LIST = BASE_URL + "all-bank-name-filter";
    public static String INDIVIDUAL_BANK_DETAILS = BASE_URL + "switch-bank-name-details";
    public static String REQUEST_BANK_BALANCE = BASE_URL + "balance-request";
    public static String REPORT_BANK_REQUEST_HISTORY = BASE_URL + "view-report-balance-request-view";

    public static String BALANCE_TRANSFER_USER_DETAILS = BASE_URL + "view-prev-user-balance-transfer";
    public static String BALANCE_TRANSFER_OTHER_USER = BASE_URL + "balance-transfer";

    public static String VIEW_COMMISSION_HISTORY = BASE_URL + "view-report-commission-view";

    public static String ALL_COMPLAIN_FILTER = BASE_URL + "all-complain-type-filter";
    public static String COMPLAIN_SUBMIT = BASE_URL + "complain-request";
    public static String VIEW_COMPLAIN_HISTORY = BASE_URL + "view-report-complain-view";

    public static String VIEW_REVERT_HISTORY = BASE_URL + "view-report-revert-balance-view";
    public static String VIEW_ADD_BALANCE_HISTORY = BASE_URL + "view-report-add-balance-view";

    public static String VIEW_PROFILE = BASE_URL + "view-profile";


    /**
     * These three share the kyc-onboading prefix with several other groups further down and differ
     * only in their suffixes, so the full path string, not the prefix, decides which server
     * handler a request reaches.
     */
    public static String Bank4KYCheckUrl = BASE_URL + "kyc-onboading-paytm";
    public static String Bank4KYSubmitUrl = BASE_URL + "kyc-onboading-pp2";
    public static String Bank4KYStatusUrl = BASE_URL + "kyc-onboading-pp2-status";


    public static String USER_ADD = BASE_URL + "add-user";
    public static String USER_TYPE_FILTER = BASE_URL + "my-user-type-filter";
    public static String USER_LIST_VIEW = BASE_URL + "view-user-view";
    public static String USER_LIST_VIEW_NEW = BASE_URL + "view-user-view-new";


    public static String NOTIFICATION_REPORT = BASE_URL + "view-report-notification-view";
    public static String NOTIFICATION_FETCH = BASE_URL + "fetch-notification";

    public static String VIEW_NEWS = BASE_URL + "view-news-msg";
    public static String VIEW_ALL_TRANSACTION_REPORT = BASE_URL + "view-report-transaction-view";
    public static String ALL_OPERATOR_VIEW = BASE_URL + "all-operator-recharge-filter";

    public static String MY_PACKAGE_LIST = BASE_URL + "package-management-details-view";
    public static String CHANGE_PASSWORD = BASE_URL + "change-password";

    public static String MPLAN_CIRCLE_FILTER = BASE_URL + "all-circle-filter";
    public static String MPLAN_OPREATOR = BASE_URL + "all-operator-mplan-filter";
    public static String DTH_MPLAN_CUSTOMER_DETAILS = BASE_URL + "planapi-dth-customer-info";
    public static String ELECTRIC_BILL_OPERATOR = BASE_URL + "all-operator-electricity-filter";
    public static String ELECTRIC_BILL_FATCH = BASE_URL + "api-electric-bill-payment-check-m";
    public static String FASTAG_BILL_FATCH = BASE_URL + "fastag_View_bill";

    public static String INSURANCE_BILL_FATCH = BASE_URL + "api-insurance-bill-payment-check";
    public static String ELECTRIC_BILL_RECHARGE = BASE_URL + "api-recharge-pay-confirn-check";
    public static String INSURANCE_BILL_RECHARGE = BASE_URL + "api-insurance-bill-payment";

    public static String DTH_BOOKING_LIST = BASE_URL + "view-dth-package-booking-list";
    public static String DTH_BOOKING_CONFIRM = BASE_URL + "dth-package-conform-booking";
    public static String DTH_BOOKING_REPORT_VIEW = BASE_URL + "view-report-dth-booking-view";

    public static String OWN_BANK_PREF_LIST = BASE_URL + "all-bank-list";
    public static String OWN_BANK_LIST = BASE_URL + "view-bank-details-view";
    public static String OWN_BANK_ADD_DETAILS = BASE_URL + "insert-bank";
    public static String OWN_BANK_EDIT_DETAILS = BASE_URL + "edit-bank-details";

    public static String DOWNLINE_FUNDREQUEST_LIST = BASE_URL + "view-report-balance-request-view-downline";

    public static String PACKAGE_SERVICE_TYPE = BASE_URL + "all-service-category-filter";

    public static String ADD_PACKAGE = BASE_URL + "add-package";
    /**
     * Holds the same address as USERTYPE_DATA further down, since both append user-filter-downline
     * to BASE_URL, yet they are separate fields, so reassigning one leaves the other at the old
     * value.
     */
    public static String USER_FILTER_DOWNLINE = BASE_URL + "user-filter-downline";
    public static String PACKAGE_DATA = BASE_URL + "all-package-and-service-type-filter";
    public static String ADD_ASSIGN_PACKAGE = BASE_URL + "add-assign-package";


    public static String VIEW_MY_PACKAGE = BASE_URL + "view-my-package-view";
    public static String PACKAGE_DELETE = BASE_URL + "delete-package-name";

    public static String EDIT_PACKAGE_MANAGEMENT_DETAILS_VIEW = BASE_URL + "edit-package-management-details-view";
    public static String PACKAGE_MANAGEMENT_DETAILS_UPDATE = BASE_URL + "package-management-details-update";

    public static String VIEW_ASSIGNED_PACKAGED_VIEW = BASE_URL + "view-assigned-package-view";
    public static String ASSIGN_PACKAGE_SELECTE_DATE = BASE_URL + "assigned-package-select-data";
    public static String EDIT_ASSIGN_PACKAGE = BASE_URL + "edit-assign-package";

    public static String ADD_BALANCE_UPI = BASE_URL + "add-balance-upi";

    public static String VIEW_REPORT_COMPLAIN_VIEW_DOWNLINE = BASE_URL + "view-report-complain-view-downline";
    public static String REPORT_COMPLAIN_DOWNLINE_UPDATE = BASE_URL + "report-complain-downline-update";

    public static String GET_FEAATURED_SLIDER_URL = BASE_URL + "api-app-bnner";
    public static String MANUAL_ELECRRIC_BILL = BASE_URL + "api-electric-bill-payment-manual";

    /**
     * The only path in this class that carries a file extension; it is appended verbatim like the
     * rest, so the request goes to the API base followed by that file name.
     */
    public static String PAYTM_TRANSACTION = BASE_URL + "paytm-Transaction.php";
    public static String PAYTM_TRANSACTION_BALANCE_SAVE_SERVER = BASE_URL + "add-balance-paytm-payment-gateway";

    public static String BALANCE_TRANSFER_DOWNLINE = BASE_URL + "balance-transfer-downline";
    public static String USERTYPE_DATA = BASE_URL + "user-filter-downline";


    public static String SWITCH_API_UPLINE_REPORT = BASE_URL + "switch-api-upline-report-balance-status";
    public static String SWITCH_API_UPLINE_REMARK = BASE_URL + "switch-fund-request-upline-remarks";

    public static String DOWNLINE_FUND_TRANSFER_REPORT = BASE_URL + "view-report-balance-transfer-view";

    public static String API_UPI_LIST = BASE_URL + "api-upi-list";


    public static String AEPS_SETTEL_CHARGE = BASE_URL + "api-aeps-settlement-charge-check";

    public static String API_AEPS_DTAILS_BANK = BASE_URL + "view-aeps-bank-details-view";

    public static String API_AEPS_UPDATE_BANK = BASE_URL + "edit-settlement-bank-details";
    public static String API_AEPS_BALK_LIST = BASE_URL + "aeps-bank-list-filter";


    public static String API_AEPS_BLANCE_INFO = BASE_URL + "api-aeps-yesmoney-balance-enquiry";
    public static String API_AEPS_BLANCE_WITHDRAWAL = BASE_URL + "api-aeps-yesmoney-withdrawal";

    public static String API_AEPS_REPORT = BASE_URL + "view-report-aeps-view";
    public static String API_AEPS_SETTLEMENT_REPORT = BASE_URL + "view-report-aeps-balance-settlement-view";

    public static String BALANCE_TRANSFER_WALLET_TO_WALLET = BASE_URL + "aeps-balance-settlement-request";

    public static String API_AEPS_INSERT_BANK = BASE_URL + "insert-settlement-bank";

    public static String AADHARPAY_CHARGE = BASE_URL + "api-aadharpay-charge-check";
    public static String AADHARPAY_WITHDRAW = BASE_URL + "api-aadharpay-paysprint-balance-withdrawal";
    public static String AADHARPAY_REPORT_LIST = BASE_URL + "view-report-aadharpay-view";

    public static String MINISTATEMENT_REPORT = BASE_URL + "view-report-ministatement-view";


    public static String ADD_USER_CHARGES = BASE_URL + "view-add-user-joining-fee";

    public static String GET_DOWNLINE_RECHARGE_URL = BASE_URL + "view-report-recharge-downline-view-pgn";

    public static String FAST_TAG_OPERATOR = BASE_URL + "view-fastag-operator-view";
    public static String LAND_LINE_OPERATOR = BASE_URL + "all-operator-landline-bill-filter";
    public static String FAST_TAG_PAYMENT = BASE_URL + "api-fastag-booking";
    public static String FAST_TAGRECHARGE_PAYMENT = BASE_URL + "api-fastag-recharge";


    public static String LAND_LINE_PAYMENT = BASE_URL + "api-landline-bill";
    public static String FAST_BOOKING_REPORT = BASE_URL + "view-report-fastag-booking-view";
    public static String GOOGLE_PLAY_RECHARGE_REPORT = BASE_URL + "view-google-play-recharge-view";

    public static String INSURANCE_OPERATOR = BASE_URL + "all-operator-insurance-filter";
    public static String INSURANCE_PAYMENT = BASE_URL + "api-insurance-payment";

    public static String PAYU_TRANSACTION = BASE_URL + "payu-transaction";
    public static String CASH_TRANSACTION = BASE_URL + "cashfree-transaction";
    public static String PAYU_GATEWAYPAYMENT = BASE_URL + "add-balance-payu-payment-gateway";


    public static String FUND_TRANSFER_WALLET = BASE_URL + "downline-user-current-balance-view-report";

    public static String API_ICICIAEPS_BLANCE_INFO = BASE_URL + "api-aeps-paysprint-balance-enquiry";
    public static String API_ICICIAEPS_BLANCE_WITHDRAWAL = BASE_URL + "api-aeps-paysprint-balance-withdrawal";

    public static String API_MINISTFATEMENT = BASE_URL + "api-aeps-paysprint-balance-ministatement";
    public static String API_2FACTOR_AUTHENTICATIN = BASE_URL + "api-aeps-paysprint-Twofactorkyc";
    public static String API_2FACTOR_dAILY_AUTHENTICATIN = BASE_URL + "api-aeps-paysprint-Twofactorkyc-auth";
    public static String ICICI_BONBOARD_ICICI = BASE_URL + "kyc-onboading-pp";
    public static String ICICI_BONBOARD_RESPONS = BASE_URL + "kyc-onboading-icici-response";
    public static String UPLOAD_KYC_STATUS_CHECK = BASE_URL + "verify-check";
    public static String UPLOAD_KYC = BASE_URL + "api-kyc-insert";
    public static String UPLOAD_INDIVIDUAL_IMAGE = BASE_URL + "api-verify-check-file-upload-multipart";


    public static String LIC_BILL_FATCH = BASE_URL + "lic_View_bill";

    public static String LIC_BILL_RECHARGE = BASE_URL + "lic_bill_payment";
    public static String BROADBAND_BILL_FATCH_BBPS = BASE_URL + "bbps-View-bill";
    /**
     * Resolves to the same address as ELECTRIC_BILL_OPERATOR, since both append
     * all-operator-electricity-filter; the two fields are independent, so they stay equal only
     * while neither has been reassigned.
     */
    public static String BBPS_SERVICEOPERATOR_LIST = BASE_URL + "all-operator-electricity-filter";
    public static String BBPS_SERVICEOPERATOR_LPG_LIST = BASE_URL + "all-operator-lpg-filter";
    public static String BBPS_BILL_RECHARGE = BASE_URL + "bbps-bill-payment";
    public static String FASTAG_BILL_RECHARGE = BASE_URL + "fastag_bill_payment";

    public static String BBPS_REPORT = BASE_URL + "view-report-bbps-view";
    public static String API_PAYOUT_BALK_LIST = BASE_URL + "payout-bank-list-pprint-filter";
    public static String INSERT_PAYOUT_ACCOUNT = BASE_URL + "insert-aeps-bank";
    public static String SETTLEMENT_PAYOUT_UPLOAD = BASE_URL + "bank-doc-upload";

    public static String API_SETTLE_BANK_LIST = BASE_URL + "view-settlement-bank-details-view";


    public static String UPI_PAMENT = BASE_URL + "upigateway-transaction";


    public static String ICICI_MPOS_ORDERID = BASE_URL + "api-microatm-icici-orderid";
    public static String ICICI_MPOS_SAVE = BASE_URL + "api-microatm-icici-response";
    public static String API_MICROATM_REPORT = BASE_URL + "view-report-microatm-view-pgn";

    public static String API_2FACTOR_dAILY_AUTHENTICATIN_DETAILS = BASE_URL + "TwofactorkycDetails";

    public static String PRODUCT_LIST = BASE_URL + "product-list";

    public static String ADD_TO_CART_URL = BASE_URL + "api-temp-cart";
    public static String CART_LIST = BASE_URL + "api-view-temp-cart";
    public static String CART_UPDATE = BASE_URL + "api-temp-cart-update";
    public static String CART_DELETE = BASE_URL + "api-delete-temp-cart";
    public static String ADDRESS_VIEW = BASE_URL + "api-view-address";
    public static String ORDER_PLACED = BASE_URL + "api-order-product";

    public static String ADD_ADDRESS = BASE_URL + "api-add-address";
    public static String UPDATE_ADDRESS = BASE_URL + "api-update-address";
    public static String DELETE_ADDRESS = BASE_URL + "api-del-address";

    public static String PLACE_ORDER_LIST = BASE_URL + "order-list";

    public static String NSDL_PAN_FORM_URL = BASE_URL + "api-nsdl-panc-generateurl-pp";
    public static String COMMISSION_SERVICE = BASE_URL + "get-services";

    public static String TDS_SERVICE = BASE_URL + "view-report-tds-view";
    public static String DMT_TRANSFER_OPTP = BASE_URL + "send-otp";

    public static String UPDATE_LOCATION_PP = BASE_URL + "onboard_update_location";

    public static String ONBOARD_KUSHI = BASE_URL + "kyc-onboading-fw";
    public static String ONBOARD_KUSHI_OTP = BASE_URL + "kyc-onboading-fw-otp";
    /**
     * kycStatus and kycStatusCheck extend the kyc-onboading-fw path used by the two ONBOARD_KUSHI
     * fields just above, adding -status and -ck suffixes where the OTP field adds -otp; their
     * lower-case names make no difference to how they are built or read.
     */
    public static String kycStatus = BASE_URL + "kyc-onboading-fw-status";
    public static String kycStatusCheck = BASE_URL + "kyc-onboading-fw-ck";


    public static String DMR_FIRTST_STEP = BASE_URL + "api-dmt-step-0-pp";
    public static String DMR_Add_BENEFICIARY = BASE_URL + "api-dmt-add-beneficiaries-pp";
    public static String DMR_REMITTER_REGISTRATION_FULL = BASE_URL + "api-dmt-remitter-registration";
    public static String DMR_FUND_TRANSFER_RESENT_LIST = BASE_URL + "api-dmt-app-list-transaction";
    public static String DMR_OTP_VERFYOTP_NEWCUSTOMER = BASE_URL + "api-dmt-new-customer-veify";
    public static String DMR_OTP_NOTVERFYOTP_CUSTOMER = BASE_URL + "api-dmt-customer-registration-pp";
    /**
     * Differs from DMR_Add_BENEFICIARY above only in letter case, yet this one holds the
     * not-verify-customer path while the mixed-case one holds the add-beneficiaries path, so
     * select by the path, not the name.
     */
    public static String DMR_ADD_BENEFICIARY = BASE_URL + "api-dmt-not-verify-customer-veify";

    public static String DMR_LIST_BENEFICIARY = BASE_URL + "api-dmt-app-search-remitter-pp";
    public static String DMR_FUND_TRANSFER = BASE_URL + "api-dmt-money-transfer-pp";
    public static String DMR_CHARGE_CHECK = BASE_URL + "api-dmt-charge-check-pp";


    public static String DMT_BANK_LIST_FILTER_PP = BASE_URL + "dmt-bank-list-filter-pp";

    public static String DMR_GENERATE_OTP = BASE_URL + "api-dmt-beneficiaries-generate-otp";
    public static String DMR_BENEVERIFIED_OTP = BASE_URL + "api-dmt-beneficiaries-verify-otp";

    public static String VIEW_DMT_REPORT = BASE_URL + "view-report-dmt-view";


    public static String DMT_REFUND_OTP_SENDER = BASE_URL + "api-dmt-transaction-refund-otp-pp";
    public static String DMT_REFUND_RESPONSE = BASE_URL + "api-dmt-transaction-refund-pp";


    public static String ADD_TRANSFER_BALANCE_SETTLEMENT_WALLET = BASE_URL + "add-to-aeps";


    public static String ADD_UPI_BALANCE_LIST = BASE_URL + "view-report-add-balance-view-upi";
    /**
     * Assigning Config.BASE_URL at run time cannot retarget this or any other derived field: the
     * assignment itself triggers class initialization first, so every concatenation has already
     * run with the original base; only editing the initializer or assigning each field directly
     * changes where requests go.
     */
    public static String UPI_BALANCE_STATUS_CHECK = BASE_URL + "check-get-upi-check-status";

}
