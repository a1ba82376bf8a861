package model;

/**
 * One answered quiz question on the result list: the question, the right answer, the user's
 * answer and the explanation (answerDescription, HTML).
 */
public class QuizItem {
    public String question;
    public String answer;
    public String userAnswer;
    public String answerDescription;

    public QuizItem(String question, String answer, String userAnswer, String answerDescription) {
        this.question = question;
        this.answer = answer;
        this.userAnswer = userAnswer;
        this.answerDescription = answerDescription;
    }
}
