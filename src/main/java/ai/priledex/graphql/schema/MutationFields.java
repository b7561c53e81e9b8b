/*
 * Holds argument definitions, each built through ArgumentDefinitionFactory with a name and nothing
 * else, along with a bare Mutation object type. Every member is a static final that is set once,
 * in declaration order, when the class first initializes. Several names repeat: instanceId appears
 * twice, time twice and conversationId thirteen times. Because argumentNamed builds a new object
 * on each call, these repeats share a name but are separate instances. Nothing in this class ties
 * any argument to mutationType or to a particular mutation field.
 */
package ai.priledex.graphql.schema;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

public abstract class MutationFields {
  /**
   * The first definition of a repeated name has no suffix. Later definitions with the same name
   * add 2, 3 and so on, counting up in declaration order, and the suffix is the only thing that
   * tells them apart.
   */
  public static final CompiledArgumentDefinition instanceIdArgument = ArgumentDefinitionFactory.argumentNamed("instanceId");
  /**
   * This is a separate object from instanceIdArgument even though it has the same name. A
   * reference comparison between the two is false.
   */
  public static final CompiledArgumentDefinition instanceIdArgument2 = ArgumentDefinitionFactory.argumentNamed("instanceId");
  public static final CompiledArgumentDefinition appIdArgument = ArgumentDefinitionFactory.argumentNamed("appId");
  public static final CompiledArgumentDefinition authorIdArgument = ArgumentDefinitionFactory.argumentNamed("authorId");
  /**
   * The authType, authToken and password definitions carry only their names. No value is attached
   * here, so these objects describe arguments and hold no credentials themselves.
   */
  public static final CompiledArgumentDefinition authTypeArgument = ArgumentDefinitionFactory.argumentNamed("authType");
  public static final CompiledArgumentDefinition authTokenArgument = ArgumentDefinitionFactory.argumentNamed("authToken");
  public static final CompiledArgumentDefinition passwordArgument = ArgumentDefinitionFactory.argumentNamed("password");
  /**
   * conversationId is the most repeated name here. It runs from this unsuffixed field up to
   * conversationIdArgument13, and all thirteen fields are distinct instances.
   */
  public static final CompiledArgumentDefinition conversationIdArgument = ArgumentDefinitionFactory.argumentNamed("conversationId");
  public static final CompiledArgumentDefinition deviceIdArgument = ArgumentDefinitionFactory.argumentNamed("deviceId");
  public static final CompiledArgumentDefinition conversationIdArgument2 = ArgumentDefinitionFactory.argumentNamed("conversationId");
  public static final CompiledArgumentDefinition conversationIdArgument3 = ArgumentDefinitionFactory.argumentNamed("conversationId");
  public static final CompiledArgumentDefinition tabActivityArgument = ArgumentDefinitionFactory.argumentNamed("tabActivity");
  public static final CompiledArgumentDefinition conversationIdArgument4 = ArgumentDefinitionFactory.argumentNamed("conversationId");
  public static final CompiledArgumentDefinition conversationIdArgument5 = ArgumentDefinitionFactory.argumentNamed("conversationId");
  /**
   * Each profile-style argument from firstName through customParams is defined once. None of them
   * sets a type, so this class enforces no format, for example for email or phoneNumber.
   */
  public static final CompiledArgumentDefinition firstNameArgument = ArgumentDefinitionFactory.argumentNamed("firstName");
  public static final CompiledArgumentDefinition lastNameArgument = ArgumentDefinitionFactory.argumentNamed("lastName");
  public static final CompiledArgumentDefinition nameArgument = ArgumentDefinitionFactory.argumentNamed("name");
  public static final CompiledArgumentDefinition imageFileIdArgument = ArgumentDefinitionFactory.argumentNamed("imageFileId");
  public static final CompiledArgumentDefinition localeArgument = ArgumentDefinitionFactory.argumentNamed("locale");
  public static final CompiledArgumentDefinition timeZoneArgument = ArgumentDefinitionFactory.argumentNamed("timeZone");
  public static final CompiledArgumentDefinition phoneNumberArgument = ArgumentDefinitionFactory.argumentNamed("phoneNumber");
  public static final CompiledArgumentDefinition emailArgument = ArgumentDefinitionFactory.argumentNamed("email");
  public static final CompiledArgumentDefinition customParamsArgument = ArgumentDefinitionFactory.argumentNamed("customParams");
  public static final CompiledArgumentDefinition conversationIdArgument6 = ArgumentDefinitionFactory.argumentNamed("conversationId");
  public static final CompiledArgumentDefinition contextIdArgument = ArgumentDefinitionFactory.argumentNamed("contextId");
  /**
   * The two time definitions have no default or range attached, so these objects place no limit on
   * the value a caller supplies.
   */
  public static final CompiledArgumentDefinition timeArgument = ArgumentDefinitionFactory.argumentNamed("time");
  public static final CompiledArgumentDefinition conversationIdArgument7 = ArgumentDefinitionFactory.argumentNamed("conversationId");
  public static final CompiledArgumentDefinition timeArgument2 = ArgumentDefinitionFactory.argumentNamed("time");
  public static final CompiledArgumentDefinition conversationIdArgument8 = ArgumentDefinitionFactory.argumentNamed("conversationId");
  public static final CompiledArgumentDefinition conversationIdArgument9 = ArgumentDefinitionFactory.argumentNamed("conversationId");
  public static final CompiledArgumentDefinition previewTextArgument = ArgumentDefinitionFactory.argumentNamed("previewText");
  public static final CompiledArgumentDefinition conversationIdArgument10 = ArgumentDefinitionFactory.argumentNamed("conversationId");
  public static final CompiledArgumentDefinition textArgument = ArgumentDefinitionFactory.argumentNamed("text");
  public static final CompiledArgumentDefinition conversationIdArgument11 = ArgumentDefinitionFactory.argumentNamed("conversationId");
  public static final CompiledArgumentDefinition buttonIdArgument = ArgumentDefinitionFactory.argumentNamed("buttonId");
  public static final CompiledArgumentDefinition conversationIdArgument12 = ArgumentDefinitionFactory.argumentNamed("conversationId");
  public static final CompiledArgumentDefinition referralIdArgument = ArgumentDefinitionFactory.argumentNamed("referralId");
  public static final CompiledArgumentDefinition conversationIdArgument13 = ArgumentDefinitionFactory.argumentNamed("conversationId");
  public static final CompiledArgumentDefinition fileIdArgument = ArgumentDefinitionFactory.argumentNamed("fileId");
  /**
   * This is declared last, so it is built after every argument above. The factory gives it a name
   * and nothing else: no fields and no interfaces.
   */
  public static final ObjectType mutationType = ObjectTypeFactory.objectTypeNamed("Mutation");
}
