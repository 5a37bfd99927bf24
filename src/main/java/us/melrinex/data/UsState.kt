/*
 * Lists 58 regions as Iso3166 values: 50 states, DC and seven further entries. Each constant's
 * name is its code, and its string resource gives the localized name. A code maps back with
 * UsState.valueOf(code), which throws IllegalArgumentException for unknown codes.
 */
package us.melrinex.data

import android.content.Context
import us.melrinex.R

/**
 * res is a string resource id that is resolved only when a name is shown, so the name follows the
 * given Context's locale.
 */
enum class UsState(private val res: Int) : Iso3166 {
  AL(R.string.alabama),
  AK(R.string.alaska),
  AZ(R.string.arizona),
  AR(R.string.arkansas),
  CA(R.string.california),
  CO(R.string.colorado),
  CT(R.string.connecticut),
  DE(R.string.delaware),
  FL(R.string.florida),
  GA(R.string.georgia),
  HI(R.string.hawaii),
  ID(R.string.idaho),
  IL(R.string.illinois),
  IN(R.string.indiana),
  IA(R.string.iowa),
  KS(R.string.kansas),
  KY(R.string.kentucky),
  LA(R.string.louisiana),
  ME(R.string.maine),
  MD(R.string.maryland),
  MA(R.string.massachusetts),
  MI(R.string.michigan),
  MN(R.string.minnesota),
  MS(R.string.mississippi),
  MO(R.string.missouri),
  MT(R.string.montana),
  NE(R.string.nebraska),
  NV(R.string.nevada),
  NH(R.string.new_hampshire),
  NJ(R.string.new_jersey),
  NM(R.string.new_mexico),
  NY(R.string.new_york),
  NC(R.string.north_carolina),
  ND(R.string.north_dakota),
  OH(R.string.ohio),
  OK(R.string.oklahoma),
  OR(R.string.oregon),
  PA(R.string.pennsylvania),
  RI(R.string.rhode_island),
  SC(R.string.south_carolina),
  SD(R.string.south_dakota),
  TN(R.string.tennessee),
  TX(R.string.texas),
  UT(R.string.utah),
  VT(R.string.vermont),
  VA(R.string.virginia),
  WA(R.string.washington),
  WV(R.string.west_virginia),
  WI(R.string.wisconsin),
  WY(R.string.wyoming),

  DC(R.string.district_of_columbia),

  PR(R.string.puerto_rico),
  GU(R.string.guam),
  PW(R.string.palau),
  VI(R.string.virgin_islands),
  AS(R.string.american_samoa),
  MP(R.string.northern_mariana_islands),
  FM(R.string.federated_states_of_micronesia);

  /**
   * Returns the constant name, so NY.code is "NY"; renaming a constant changes its code.
   */
  override val code: String
    get() = name

  override fun getDisplayName(context: Context): String = context.getString(res)
}
