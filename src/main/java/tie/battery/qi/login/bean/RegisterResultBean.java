package tie.battery.qi.login.bean;

import tie.battery.library_common.bean.response.LoginResponseBean;

/**
 * The tokens that login and registration answer, under the old screens' name: the program's
 * {@link LoginResponseBean}.
 */
public class RegisterResultBean extends LoginResponseBean {
}
