package com.obmelia.supervise.constant;

/**
 * 接口地址常量
 */
public class ConstantUrl {

    /**
     * Root that every endpoint below is built from. It is not final, but each URL field copies its
     * value once, when the class is initialised, so reassigning BASE_URL later leaves every
     * endpoint still pointing at the old host unless they are rebuilt too. It must end with "/"
     * because each path is appended without a leading slash: a root ending in "/" plus
     * "api/appLogin" gives ".../api/appLogin", while a root without it runs the host straight into
     * "api". It has to stay declared above the endpoint fields, since a static initializer may not
     * read a field declared later in the class by its simple name.
     * The system property supervise.base.url, when set, takes the place of the given root.
     */
    public static String BASE_URL = System.getProperty("supervise.base.url", "https://api.foodcheck.example/");

    /**
     * The five fields below are final String constants set from literals, so the compiler copies
     * their values into every class that reads them. Changing one means recompiling those classes,
     * unlike the non-final URL fields, which are read at run time.
     */
    public static final String TOKEN_KEY = "Auth";   //Token key
    public static final String API_VERSION_KEY = "apiversion";   //API_VERSION_KEY
    public static final String APP_TYPE_KEY = "app_type";
    /**
     * Both values are held as String, not int, so code comparing against them has to use equals
     * rather than ==.
     */
    public static final String API_VERSION_VALUE = "1001";
    public static final String APP_TYPE_VALUE = "1";

    // 登陆
    public static String LOGIN_URL = BASE_URL + "api/appLogin";
    // 获取用户信息
    public static String APPGETUSERINFO_URL = BASE_URL + "api/appGetUserInfo";
    // app版本更新地址
    public static String APP_VERSION_UPATE_URL = BASE_URL + "api/queryVersion";
    // 获取用户列表
    public static String GETUSERLIST_URL = BASE_URL + "api/getUserList";
    // 注册账号
    public static String APPREGISTER_URL = BASE_URL + "api/appRegister";
    // 设置新密码
    public static String SETTING_NEW_PASSWORD = BASE_URL + "api/appResetPwd";
    // 获取验证码
    public static String APPGETSECCODE_URL = BASE_URL + "api/appGetSecCode";
    // 更新RegistrationId
    public static String UPDATEREGISTRATIONID_URL = BASE_URL + "api/updateRegistrationId";
    // 修改昵称
    public static String UPDATENICKNAME_URL = BASE_URL + "api/updateNickName";
    // 修改头像
    public static String APPUPDATEIMAGE_URL = BASE_URL + "api/appUpdateImage";
    // 修改登录名
    public static String APPRESETLOGINNAME_URL = BASE_URL + "api/appResetLoginName";
    // 镇街级个体户监管中心(diagram)---------------------------------------------------
    public static String APPGETDISTRICTTOWNMAIN_URL = BASE_URL + "api/appGetDistrictTownMain";
    //----查看个体户列表
    public static String APPGETINDIVIDUALS_URL = BASE_URL + "api/appGetIndividuals";
    //修改密码
    public static String APPUPDATEPWD_URL = BASE_URL + "api/appUpdatePwd";
    //个体户公告/通知列表-----------------------------------------------------------------
    public static String GETNOTICELIST_URL = BASE_URL + "api/getNoticeList";
    //A获取公告具体信息
    public static String GETNOTICEDETAIL_URL = BASE_URL + "api/getNoticeDetail";
    //B个体户公告/通知发布
    public static String PUBNOTICE_URL = BASE_URL + "api/pubNotice";
    //个体户加盟注册/身份认证(start)------------------------------------------------------
    //个体户加盟注册
    public static String INDIVIDUALREGISTER_URL = BASE_URL + "api/individualRegister";
    //根据ID获取个体户信息
    public static String APPGETINDIVIDUAL_URL = BASE_URL + "api/appGetIndividual";
    //新闻/通知列表(start)-----------------------------------------------------------------
    //A获取通知列表
    public static String GETINFORMATIONLIST_URL = BASE_URL + "api/getInformationList";
    //B发布通知
    public static String PUBINFORMATION_URL = BASE_URL + "api/pubInformation";
    //C新闻/通知详情
    public static String INFORMATIONDETAIL_URL = BASE_URL + "api/InformationDetail";
    //特殊食材列表
    public static String SPECIALFOODLIST_URL = BASE_URL + "api/specialFoodList";
    //添加特殊食材
    public static String ADDSPECIALFOOD_URL = BASE_URL + "api/addSpecialFood";
    //上传台账
    public static String UPLOADLEDGER_URL = BASE_URL + "api/uploadLedger";
    // A获取台账列表
    public static String GETLEDGERLIST_URL = BASE_URL + "api/getLedgerList";
    // B发布监管动态
    public static String PUBCHECKINFO_URL = BASE_URL + "api/pubCheckInfo";
    //查看监管动态详情
    public static String CHECKDETAIL_URL = BASE_URL + "api/checkDetail";
    // 个体户档案(start)--------------------------------------------------------------------------------------
    //A查询个体户食材列表
    public static String QUERYFOODPROPLS_URL = BASE_URL + "api/queryFoodPropls";
    //B根据id查询个体户食材存货列表
    public static String QUERYFOODPROPLDETAILS_URL = BASE_URL + "api/queryFoodProplDetails";
    //C获取个体户二维码
    public static String QUERYQRCODE_URL = BASE_URL + "api/queryQrCode";
    //D获取轮播图片
    public static String QUERYBANNERS_URL = BASE_URL + "api/queryBanners";
     // 个体户摄像头(E视界)（start）--------------------------------------------------------------------------------------
    //1.查询企业摄像头列表
    public static String GETCAMERAS_URL = BASE_URL + "api/getCameras";
    //2.查看直播
    public static  String GETPREVIEWURLS_URL=BASE_URL+"api/getPreviewURLs";
    // 违规统计(start)-----------------------------------------------
    //1获取金额统计
    public static String GETAMOUNTSTATISTICS_URL = BASE_URL + "violation/getAmountStatistics";
    //2类型数据的统计
    public static String GETTYPESTATISTICS_URL = BASE_URL + "violation/getTypeStatistics";
    //3获取数量统计
    public static String GETNUMSTATISTICS_URL = BASE_URL + "violation/getNumStatistics";
    //4违规详情列表
    public static String QUERYLIST_URL = BASE_URL + "violation/queryList";
    // 获取个体户列表
    public static String GETINDIVIDUALSLIST_URL = BASE_URL + "api/getIndividualsList";
    // 获取统计总数
    public static String GETALLSTATISTICSTOTALS_URL = BASE_URL + "api/getAllStatisticsTotals";

    //4.个体户从业人员（start）-------------------------------------------------------------------------------------------
    //4.1获取个体户从业人员列表
    public static String GETINDIVIDUALCOMMWORKERLIST_URL = BASE_URL + "api/getIndividualCommworkerList";
    //企业从业人员列表
    public static String GETCOMMWORKERLIST_URL = BASE_URL + "api/getCommworkerList";
    //新增从业人员
    public static String INSERTCOMMWORKER_URL = BASE_URL + "api/insertCommworker";
    //修改从业人员
    public static String UPDATECOMMWORKER_URL = BASE_URL + "api/updateCommworker";
    //删除从业人员
    public static String DELETECOMMWORKER_URL = BASE_URL + "api/deleteCommworker";
    //从业人员的详情
    public static String GETCOMMWORKERDETAILS_URL = BASE_URL + "api/getCommworkerDetails";
    //5.台账数据（start）----------------------------------------------------------------------
    //5.1获取台账数据列表
    public static String GETRCDATAMANAGELIST_URL = BASE_URL + "api/getRCDataManageList";
    //新增
    public static String INSERTRCDATAMANAGE_URL = BASE_URL + "api/insertRCDataManage";
    //修改
    public static String UPDATERCDATAMANAGE_URL = BASE_URL + "api/updateRCDataManage";
    //删除
    public static String DELETERCDATAMANAGE_URL = BASE_URL + "api/deleteRCDataManage";
    //台账数据详情
    public static String GETRCDATAMANAGEDETAILS_URL = BASE_URL + "api/getRCDataManageDetails";
    //6.三防测温（start）--------------------------------------------------------------------------------------
    //获取测量列表
    public static String QUERYTEMMEASURINGS_URL = BASE_URL + "api/queryTemMeasurings";
    //获取测温统计
    public static String GETTEMSTATISTICS_URL = BASE_URL + "api/getTemstatistics";
    //新增测温信息
    public static String INSERTTEMMEASURING_URL = BASE_URL + "api/insertTemMeasuring";
    //获取某一个分类的数据列表
    public static String GETENUMCODELIST_URL = BASE_URL + "api/getEnumCodeList";
    //获取所有分类的数据
    public static String GETENUMCODELISTs_URL = BASE_URL + "api/getEnumCodeLists";
    //7.供应商（start）------------------------------------------------------------------------------
    //1.新增供应商
    public static String INSERRSUPPLIER_URL = BASE_URL + "api/inserrSupplier";
    //2.修改供应商备案信息
    public static String UPDATESUPPLIER_URL = BASE_URL + "api/updateSupplier";
    //3.删除供应商备案信息
    public static String DETELEUPPLIER_URL = BASE_URL + "api/deleteSupplierById";
    //4.查询供应商备案信息
    public static String QUERYSUPPLIERLIST_URL = BASE_URL + "api/querySupplierList";
    //5.根据ID查询供应商备案信息详情
    public static String QUERYSUPPLIERBYID_URL = BASE_URL + "api/querySupplierById";
    //8.配送单位（start）------------------------------------------------------------------------------
    //1.获取配送单位列表
    public static String QUERYPCUNITLIST_URL = BASE_URL + "api/queryPCUnitList";
    //2.新增配送单位
    public static String INSERTPCUNIT_URL = BASE_URL + "api/insertPCUnit";
    //3.修改配送单位
    public static String UDAPTEPCUNIT_URL = BASE_URL + "api/udaptePCUnit";
    //4.根据Id查询配送单位具体详情
    public static String QUERYINFOBYID_URL = BASE_URL + "api/queryInfoById";
    //5.根据Id删除配送单位
    public static String DELETEPCUNIT_URL = BASE_URL + "api/deletePCUnit";
    //9.培训（start）----------------------------------------------------------------------------------------------
    //1.获取培训信息列表
    public static String QUERYTRAINBYCON_URL = BASE_URL + "train/queryTrainByCon";
    //2.新增培训
    public static String INSERTTRAIN_URL = BASE_URL + "train/insert";


    //9.食材溯源
    //添加溯源
    public static String INSERTTRACESOURCE_URL = BASE_URL + "api/insertTraceSource";
    //溯源记录
    public static String QUERYTRACINGSOURCELIST_URL = BASE_URL + "api/queryTracingSourceList";

//------------------------------ 10.整改（start）----------------------------------------
    //获取其整改情况
    public static String QUERYRECTIFYCHECKLIST_URL = BASE_URL + "api/queryRectifyCheckList";
    //整改列表
    public static String QUERYRECTIFYRECORDLIST_URL = BASE_URL + "api/queryRectifyRecordList";
    //查看整改详情
    public static String QUERYCHERYBYID_URL = BASE_URL + "api/queryCheryById";
    //通过整改
    public static String PASSREFORM_URL = BASE_URL + "api/passReform";
    //发布整改
    public static String PUBREFORM_URL = BASE_URL + "api/pubReform";
    //添加整改回复
    public static String ADDREFORMREPLY_URL = BASE_URL + "api/addReformReply";

//------------------------------ 11.留样（start）------------------------------------------------
    public static String QUERYLISTBYINDIVIDUALIDANDTIME_URL = BASE_URL + "foodSample/queryListByIndividualIdAndTime";
    /**
     * This group, like the training and violation groups, uses its own path prefix ("foodSample/",
     * "train/", "violation/") instead of "api/". INSERTFOODSAMPLE_URL and INSERTTRAIN_URL both end
     * in "insert", so only the prefix tells them apart.
     */
    public static String INSERTFOODSAMPLE_URL = BASE_URL + "foodSample/insert";
    //12.食材检测（start）--------------------------
    //查询食材枚举
    public static String queryIngredientEnum_URL = BASE_URL + "api/queryIngredientEnum";
    //查询检测
    public static String GETFOODTESTLIST_URL = BASE_URL + "api/getFoodTestList";
    //新增检测
    public static String INSERTFOODTEST_URL = BASE_URL + "api/insertFoodTest";

    //13.金牌厨房（start）
    public static String APPLYINDIVIDUASTATE_URL = BASE_URL + "api/applyIndividuaState";

    //14.获取个体户JC列表
    public static String GETINDIVIDUALJCLIST_URL = BASE_URL + "api/getIndividualJCList";

    //个体户摄像头数量
    public static String GETINDIVIDUALCAMERASNUM_URL = BASE_URL + "api/getIndividualCamerasNum";
    //个体户违规数量
    public static String GETINDIVIDUALVIOLATIONNUM_URL = BASE_URL + "api/getIndividualViolationNum";
    //个体户检测数量
    public static String GETINDIVIDUALFOOTTESTNUM_URL = BASE_URL + "api/getIndividualFootTestNum";
}
