package net.dravator.temp.common;

/**
 * Interface fields are implicitly public static final. The template codes are Strings, so a match
 * must compare the exact text, e.g. "10002" and not the int 10002.
 */
public interface TemplateDef
{
	/**
	 * The news type ints and the status ints below are separate value sets that share the int
	 * type, so nothing stops one being passed where the other is expected.
	 */
	int NormalNews = 100001;//普通新闻
	
	int VideoNews = 100002; //视频新闻
	
	int RadioNews = 100003; //广播新闻
	
	/**
	 * The status codes run 0 to 3 but are listed out of order; code depends on the values, not the
	 * order.
	 */
	int Resolved=1;  //已解决
	
	int AcceptedFaile=2;  //不予受理
	
	int NotAccepted=3;  //未受理
	
	int ToAccepting=0;  //待受理
	
	int LaunchActivity = 1;  //启动方式是以activity的方式启动
	int LaunchFragment = 2;  //启动方式是以fragment的方式启动
	
	int TopicColumn = -1;  //栏目名为专题  
	
	String HomeTemplate= "700001"; //首页模板
	
	//新闻模板
	String  NewTemplateTwo ="10002";  //二级模板
	String  NewTemplateThree ="10003"; //三级模板
	String  NewTemplateFour ="10004";  //四级模板
	String  NewTemplateFive ="10005";  //五级模板
	String  NewTemplateSeven ="10007";  //七级模板
	String  NewTemplateEleven="10011";  //十一级模板
	
	//模板类型
	String  GroupTemplate ="15001";  //组图模板
	String  ImageTemplate ="13001";  // 图片模板
	String  ImageListTemplate ="13004";  // 图片列表模板
	String  PodCastTemplate ="13002";  // 播客新闻模板
	String  SubjectTemplate ="13003";  // 专题模板
	
	
	//视频模板
	String  LiveListTemplate ="12004";  //直播新闻列表模板
	String  LiveBroadcastTemplate ="12002";  //直播新闻模板
	String  LiveTvTemplate ="12003";  //直播机新闻模板
	
	
	//旅游模板
	String  TourTemplate ="14001";  //新闻稿样式模板
	String  TourWithAdvTemplate ="14002";  //图文混排模板
	
	
	//互动模板(政务)
	String  WangShiTemplate ="16001"; //网上问政模板
	String  XWXCTemplate ="16002";
	
	String  BrokeCommunityTemplate ="17010";
	
	String  ConvenTemplateThree ="18002";
	String  PublicQuestions ="18003";  //公众提问模板
	
	String  ConvenTemplateFour ="18007";
	String  SurroundTemplate ="18001";
	
	//民生(便民)
	String  ConvenTemplateTwo ="17008";  //便民模板
	String  ConvenTemplate ="17001";  //便民模板
	String  ComplaintsHallTemplate ="18005";  //投诉建议大厅模板
	String  MyComplaintsTemplate ="18006";  //我的投诉和建议模板
	
	String  MyQuestions ="18004";  //我的提问模板
	
	
	String  OpinionTemplate ="17002";  //发表意见模板
	String  ExposureTemplate ="17007";  //我要曝光	
	String  BaoLiaoTemplate ="17009";  //我要爆料	
	String  SayingTemplate ="17004";  //我的爆料	
	String  SettingTemplate ="17005";  //账户设置
	
	//详情模板
	String  DetaiTemplatelOne ="11001";  // 电子报详情
	String  DetailTemplateTwo ="11002";
	String  DetailTemplateThree ="11003";  //  文章满篇式样式
	String  DetailTemplateFour ="11004";  //  带文章合集新闻详情
	/**
	 * Unlike the other detail codes this one is not a five-digit 11xxx value.
	 */
	String  DetailTemplateFive ="64";
	
	//专栏删选模板
	String  TypesTemplateOne ="19001"; 
	String  TypesTemplateTwo ="19002"; 
	String  TypesTemplateThree ="19003"; 
}
