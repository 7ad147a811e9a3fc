/*
 * Fixed content-type names shared as string constants.
 */
package tsou.lib.config;

public class TypeConstant {

	public static final String NEWS = "news", IMAGE = "image", COMPANY = "company", PRODUCT = "product",
			NEEDS = "needs";

}
